/*
 * Checks Home's list of the two device spreadsheets and its search. It also checks what a tap does
 * with the ad countdown away from zero and at zero: open and store the file at once, or show the
 * loading dialog for 3 s first. Each test starts after the scan dialog has closed.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader

import android.app.ProgressDialog
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.Utils
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.ExcelReaderActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var activity: HomeActivity
    private lateinit var recycler: RecyclerView
    private lateinit var files: List<java.io.File>

    @Before
    fun showHome() {
        files = makeDeviceFiles()
        registerMediaStore()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val scanning = ShadowDialog.getLatestDialog()
        waitUntil { !scanning.isShowing }
        recycler = activity.findViewById(R.id.home_recycler_view)
    }

    @Test
    fun listsTheSpreadsheetsAndSearchNarrowsThem() {
        // Compared as sets, since the scan's order is not checked here.
        assertEquals(setOf("stock", "budget"), titles(recycler).toSet())
        for (row in rows(recycler)) {
            assertEquals(R.drawable.ic_excel, shadowOf(row.findViewById<ImageView>(R.id.thumbnail).drawable).createdFromResId)
        }
        // With two rows, one shows .xls and the other .xlsx.
        assertEquals(setOf(".xls", ".xlsx"), rows(recycler).map { it.findViewById<android.widget.TextView>(R.id.type).text.toString() }.toSet())

        val search = activity.findViewById<SearchView>(R.id.home_search_view)
        // Matching ignores case, so "BUD" keeps budget; the empty query then brings both rows
        // back.
        search.setQuery("BUD", false)
        assertEquals(listOf("budget"), titles(recycler))
        search.setQuery("", false)
        assertEquals(2, titles(recycler).size)
    }

    @Test
    fun tappingARowOfTheNarrowedListOpensThatFileAndStoresIt() {
        // A count of two is away from zero, so the tap opens the file straight away and the count
        // drops to 1.
        Utils.adjustAdWatchCount(2)
        // Narrowed to budget, row 0 must still open files[1], the budget file; this checks the
        // mapping back to the full list.
        activity.findViewById<SearchView>(R.id.home_search_view).setQuery("budget", false)
        rows(recycler)[0].performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ExcelReaderActivity::class.java.name, opened.component!!.className)
        assertEquals(files[1].path, opened.getStringExtra("filePath"))
        assertEquals(1, Utils.adWatchCountDown)
        val stored = storedDocuments()
        assertEquals(listOf(files[1].path), stored.map { it.path })
        // The stored stamp is the tap time, within a minute of now.
        assertTrue(System.currentTimeMillis() - stored[0].lastModified < 60000)
    }

    @Test
    fun onTheCountdownsTurnTheAdShowsFirstThenTheFileOpens() {
        // A count of zero makes this tap the ad's turn.
        Utils.adjustAdWatchCount(0)
        rows(recycler)[0].performClick()
        val loading = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(loading.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Advancing the main looper by 3 s runs the delayed step: the dialog closes, the file
        // opens, and the count is back at howManyTimeAdWatched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(loading.isShowing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ExcelReaderActivity::class.java.name, opened.component!!.className)
        assertEquals(Utils.howManyTimeAdWatched, Utils.adWatchCountDown)
        // The document is stored on this path too.
        assertEquals(1, storedDocuments().size)
    }
}
