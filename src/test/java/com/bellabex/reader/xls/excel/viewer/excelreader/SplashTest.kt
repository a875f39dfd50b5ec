/*
 * Walks through the splash flow, which starts with SplashActivity and its Start button. On a first
 * run, Start shows the privacy policy: Decline closes the app and stores nothing, while Accept
 * stores first_run and returns to the splash. After that, Start asks for all-files access until it
 * is granted, then opens HomeActivity and finishes.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.HomeActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file and key that PrivacyPolicyFragment writes.
     */
    private val prefs = app.getSharedPreferences("excel_file_reader", Context.MODE_PRIVATE)

    private fun tap(activity: android.app.Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }

    @Test
    fun launcherShowsSplashWithStart() {
        val activity = launch()
        assertEquals(SplashActivity::class.java, activity.javaClass)
        val start = activity.findViewById<TextView>(R.id.start_button)
        assertEquals("Start", start.text.toString())
        assertTrue(start.isShown)
    }

    /**
     * Gives the environment an external storage directory and sets this app's
     * MANAGE_EXTERNAL_STORAGE app-op, the grant that Start checks before opening Home.
     */
    private fun setAllFilesAccess(mode: Int) {
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    @Test
    fun firstStartShowsPolicyWhichDeclineClosesAndAcceptStoresAndGoesOn() {
        setAllFilesAccess(AppOpsManager.MODE_IGNORED)
        var activity = launch()
        tap(activity, R.id.start_button)
        // t1 holds the policy title.
        assertEquals(app.getString(R.string.privacy_policy), activity.findViewById<TextView>(R.id.t1).text.toString())
        tap(activity, R.id.Decline)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.contains("first_run"))

        // Relaunching starts over, and with no first_run stored, Start shows the policy again.
        activity = launch()
        tap(activity, R.id.start_button)
        tap(activity, R.id.accept)
        assertFalse(prefs.getBoolean("first_run", true))
        // Accept has replaced the policy with a new splash and clicked its Start. With access
        // still ignored, that click asks for the permission screen.
        assertTrue(activity.findViewById<TextView>(R.id.start_button).isShown)
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun startAsksForAllFilesAccessOrOpensHome() {
        prefs.edit().putBoolean("first_run", false).commit()
        setAllFilesAccess(AppOpsManager.MODE_IGNORED)
        val activity = launch()
        tap(activity, R.id.start_button)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The request targets this app's own package.
        assertEquals("package:" + app.packageName, settings.dataString)
        assertFalse(activity.isFinishing)

        setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        tap(activity, R.id.start_button)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening Home finishes the splash, and no other activity was started.
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
