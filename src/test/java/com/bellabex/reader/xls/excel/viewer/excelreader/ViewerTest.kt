/*
 * Opens spreadsheet files in ExcelReaderActivity by path and checks what its tab host shows: one
 * tab per sheet with the sheet's name, each cell's text including formula results, and no tabs for
 * a file that is not a workbook. Each test writes its file into the app's private files folder and
 * opens the activity. It then waits for the loading dialog to close and walks the current tab's
 * view tree.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TableRow
import android.widget.TextView
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.XlsSheetView
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.ExcelReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir

    private fun open(path: String?): ExcelReaderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExcelReaderActivity::class.java)
        if (path != null) intent.putExtra("filePath", path)
        val activity = Robolectric.buildActivity(ExcelReaderActivity::class.java, intent).setup().get()
        // The dialog is taken right after setup, while loading runs on another thread. waitUntil
        // keeps the main looper turning, so the posted result can arrive and dismiss the dialog.
        val loading = ShadowDialog.getLatestDialog()
        waitUntil { !loading.isShowing }
        return activity
    }

    /** The sheet view's cells, row by row. */
    private fun cells(tabHost: TabHost): List<List<String>> {
        // The current tab's content is an XlsSheetView. Its first child holds the table as its own
        // first child, and each row of the table is a TableRow of TextViews.
        val table = ((tabHost.currentView as XlsSheetView).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until table.childCount).map { row ->
            val cells = table.getChildAt(row) as TableRow
            (0 until cells.childCount).map { (cells.getChildAt(it) as TextView).text.toString() }
        }
    }

    @Test
    fun xlsShowsOneTabPerSheetWithItsCells() {
        val activity = open(makeXls(File(dir, "stock.xls")).path)
        val tabHost = activity.findViewById<TabHost>(R.id.sheets)
        assertEquals(View.VISIBLE, tabHost.visibility)
        assertEquals("Data", tabHost.currentTabTag)
        assertEquals(listOf(listOf("Item", "Count"), listOf("Apples", "42")), cells(tabHost))
        // Selecting the second tab is followed by an idle pass, which runs pending main-thread
        // work before the Notes sheet's cells are read.
        tabHost.currentTab = 1
        idle()
        assertEquals("Notes", tabHost.currentTabTag)
        assertEquals(listOf(listOf("Checked")), cells(tabHost))
    }

    @Test
    fun xlsxShowsItsFirstSheetWithFormulaResultsThroughATemporaryXls() {
        val activity = open(makeXlsx(File(dir, "budget.xlsx")).path)
        val tabHost = activity.findViewById<TabHost>(R.id.sheets)
        assertEquals("Budget", tabHost.currentTabTag)
        // B1*2 with Rent at 750.5 gives 1501. Row index 1 was never created but still shows as two
        // empty cells, and the boolean shows as true.
        assertEquals(listOf(listOf("Rent", "750.5"), listOf("", ""), listOf("1501", "true")), cells(tabHost))
        // No file whose name starts with myTempXlsFile may remain in the cache folder once loading
        // is done.
        assertTrue(activity.cacheDir.list()!!.none { it.startsWith("myTempXlsFile") })
    }

    @Test
    fun noPathFinishesAndAnUnreadableFileShowsNoTab() {
        assertTrue(open(null).isFinishing)
        val activity = open(File(dir, "fake.xls").apply { writeText("not a workbook") }.path)
        val tabHost = activity.findViewById<TabHost>(R.id.sheets)
        assertNull(tabHost.currentTabTag)
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.tabs).childCount)
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.tabcontent).childCount)
    }
}
