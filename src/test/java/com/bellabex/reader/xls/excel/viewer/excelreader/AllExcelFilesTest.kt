/*
 * Opens AllExcelFiles once for ".xls" and once for ".xlsx". Each time it checks that only the
 * matching device file is listed, and that tapping its row starts ExcelReaderActivity with that
 * file's path.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.Utils
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.AllExcelFiles
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.ExcelReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AllExcelFilesTest {
    @Test
    fun listsOnlyTheFilesOfTheGivenTypeAndATapOpensOne() {
        val files = makeDeviceFiles()
        registerMediaStore()
        // A count of ten keeps the ad countdown far from zero, so each tap opens the file without
        // an ad.
        Utils.adjustAdWatchCount(10)
        for ((extension, file) in listOf(".xls" to files[0], ".xlsx" to files[1])) {
            val intent = Intent(RuntimeEnvironment.getApplication(), AllExcelFiles::class.java).putExtra("extension", extension)
            val activity = Robolectric.buildActivity(AllExcelFiles::class.java, intent).setup().get()
            // The dialog shown during setup is the file scan; once it hides, the list has been
            // filled.
            val scanning = ShadowDialog.getLatestDialog()
            waitUntil { !scanning.isShowing }
            val list = activity.findViewById<RecyclerView>(R.id.allExcelFiles_Recyclerview)
            assertEquals(listOf(file.nameWithoutExtension), titles(list))
            rows(list)[0].performClick()
            // nextStartedActivity takes the intent that the click started off Robolectric's record
            // of started activities.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ExcelReaderActivity::class.java.name, opened.component!!.className)
            assertEquals(file.path, opened.getStringExtra("filePath"))
        }
    }
}
