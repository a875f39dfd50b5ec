package com.bellabex.reader.xls.excel.viewer.excelreader

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (not one of the tests): starts the launcher activity that the manifest
 * names, under Robolectric, and prints each visible view of its screen with its id and text.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        registerMediaStore()
        val activity = launch()
        println("Screen of " + activity.javaClass.name + ":")
        printViews(activity.window.decorView, 0)
    }

    private fun printViews(view: View, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id == View.NO_ID) "" else " id=" + view.resources.getResourceEntryName(view.id)
        val text = if (view is TextView) " text=\"" + view.text + "\"" else ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }
}

/** Starts the manifest's launcher activity as the phone's launcher does, and lets it settle. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val name = app.packageManager.queryIntentActivities(intent, 0)[0].activityInfo.name
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(name) as Class<Activity>
    val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
    idle()
    return activity
}
