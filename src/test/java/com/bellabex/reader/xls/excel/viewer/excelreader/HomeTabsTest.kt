/*
 * Drives the tab bar of HomeActivity over two device files, stock (.xls) and budget (.xlsx). It
 * covers Recent's latest-first order and search, the Settings rows' dialog and intents, the tab
 * swaps, and the double back press that exits. Each test starts on Home with the scan finished and
 * the ad countdown at 10, so taps open files without an ad.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.Utils
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.HomeActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.HomeFragment
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.RecentFragment
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private lateinit var activity: HomeActivity
    private lateinit var files: List<java.io.File>

    private fun tap(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }

    /**
     * A Home tap starts a new scan with a dialog; once the dialog hides, the Home list has been
     * filled again.
     */
    private fun tapHomeAndWaitForTheScan() {
        tap(R.id.home)
        val scanning = ShadowDialog.getLatestDialog()
        waitUntil { !scanning.isShowing }
    }

    /**
     * The class of the fragment that now sits in the tab container.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.home_fragment_container)!!.javaClass

    @Before
    fun showHome() {
        files = makeDeviceFiles()
        registerMediaStore()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapHomeAndWaitForTheScan()
        // Set after the scan, so each test's opens are plain ones.
        Utils.adjustAdWatchCount(10)
    }

    @Test
    fun recentListsTheOpenedFilesLatestFirstWithSearch() {
        tap(R.id.recent)
        val recent = activity.findViewById<RecyclerView>(R.id.recent_recycler_view)
        // Nothing has been opened yet, so Recent starts empty.
        assertEquals(emptyList<String>(), titles(recent))

        tapHomeAndWaitForTheScan()
        val home = activity.findViewById<RecyclerView>(R.id.home_recycler_view)
        // Opens stock, then budget. The 5 ms sleep makes their millisecond stamps differ, which
        // fixes their order.
        for (name in listOf("stock", "budget")) {
            rows(home)[titles(home).indexOf(name)].performClick()
            Thread.sleep(5)
        }
        // Tapping Recent again builds a new list from the database, latest first: budget, then
        // stock.
        tap(R.id.recent)
        val recentAgain = activity.findViewById<RecyclerView>(R.id.recent_recycler_view)
        assertEquals(listOf("budget", "stock"), titles(recentAgain))
        // Drops the intents started by the two Home taps, so the next read returns the Recent
        // tap's intent.
        shadowOf(activity).clearNextStartedActivities()

        // "sto" keeps only stock. Its row 0 maps back to stock's index in the full list, and the
        // tap restamps it, so stock now leads the stored order.
        activity.findViewById<SearchView>(R.id.recent_search_view).setQuery("sto", false)
        assertEquals(listOf("stock"), titles(recentAgain))
        rows(recentAgain)[0].performClick()
        assertEquals(files[0].path, shadowOf(activity).nextStartedActivity.getStringExtra("filePath"))
        assertEquals(listOf("stock", "budget"), storedDocuments().map { it.name })
    }

    @Test
    fun settingsShowsThePolicyRatesAndShares() {
        tap(R.id.settings)
        tap(R.id.privacy_policy_click)
        val policy = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.privacy_policy_text), policy.findViewById<TextView>(android.R.id.message).text.toString())

        tap(R.id.rete_us_click)
        // The recorded intent is the market one, so the web fallback did not run.
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), rate.data)

        tap(R.id.share_app_click)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + activity.packageName))
    }

    @Test
    fun tabBarSwapsTheFragmentsAndBackTwiceExits() {
        assertEquals(HomeFragment::class.java, shown())
        tap(R.id.recent)
        assertEquals(RecentFragment::class.java, shown())
        tap(R.id.settings)
        assertEquals(SettingsFragment::class.java, shown())
        tap(R.id.home)
        assertEquals(HomeFragment::class.java, shown())

        // The first back press only shows the toast. After 2.1 s, a back press again does not
        // finish the activity, and a second one straight after it does.
        activity.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
