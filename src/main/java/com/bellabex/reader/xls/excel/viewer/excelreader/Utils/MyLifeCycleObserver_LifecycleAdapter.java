/*
 * Forwards lifecycle events to MyLifeCycleObserver: callMethods returns at once on the catch-all
 * pass and hands only ON_START on, to onStart.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyLifeCycleObserver_LifecycleAdapter implements GeneratedAdapter {

    final MyLifeCycleObserver mReceiver;

    MyLifeCycleObserver_LifecycleAdapter(MyLifeCycleObserver receiver) {
      mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
        MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      if (onAny) {
        return;
      }
      if (event == Lifecycle.Event.ON_START) {
        // With a logger, onStart runs only if the logger approves the call; without a logger it
        // always runs.
        if (!hasLogger || logger.approveCall("onStart", 1)) {
          mReceiver.onStart();
        }
        return;
      }
    }
  }
