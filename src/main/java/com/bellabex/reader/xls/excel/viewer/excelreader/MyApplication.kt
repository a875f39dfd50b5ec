package com.bellabex.reader.xls.excel.viewer.excelreader

import android.app.Application
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.MyLifeCycleObserver

class MyApplication : Application() {
    lateinit var lifeCycleObserver: MyLifeCycleObserver

    override fun onCreate() {
        super.onCreate()
        // Created once for the whole app: it loads an app-open ad and shows it each time the app
        // comes to the foreground.
        lifeCycleObserver = MyLifeCycleObserver(this)
    }
}
