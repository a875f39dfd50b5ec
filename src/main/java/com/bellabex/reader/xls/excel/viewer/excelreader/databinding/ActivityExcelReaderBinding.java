/*
 * Binds the activity_excel_reader layout: a RelativeLayout root holding a TabHost, plus the tab
 * strip and content frame under the framework ids android.R.id.tabs and android.R.id.tabcontent.
 * bind checks the three views in a fixed order and stops at the first one missing, so the
 * exception names that view.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class ActivityExcelReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabHost sheets;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  private ActivityExcelReaderBinding(@NonNull RelativeLayout rootView, @NonNull TabHost sheets,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.sheets = sheets;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_excel_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcelReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sheets;
      TabHost sheets = (TabHost) rootView.findViewById(id);
      if (sheets == null) {
        break missingId;
      }

      // TabHost.setup() looks up these two framework ids, so the layout has to keep them rather
      // than app-defined ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = (FrameLayout) rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = (TabWidget) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityExcelReaderBinding((RelativeLayout) rootView, sheets, tabcontent, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
