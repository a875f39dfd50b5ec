package com.bellabex.reader.xls.excel.viewer.excelreader

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.Document
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.AppDatabase
import mediastore.MediaStoreProvider
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds, while background work goes on. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        idle()
    }
}

/** The media store as the phone has it, answering from the files on the device's storage. */
fun registerMediaStore() {
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
}

/** A two-sheet .xls ("Data", "Notes"), as jxl writes it. */
fun makeXls(file: File): File {
    file.parentFile!!.mkdirs()
    val workbook = jxl.Workbook.createWorkbook(file)
    val data = workbook.createSheet("Data", 0)
    data.addCell(jxl.write.Label(0, 0, "Item"))
    data.addCell(jxl.write.Label(1, 0, "Count"))
    data.addCell(jxl.write.Label(0, 1, "Apples"))
    data.addCell(jxl.write.Number(1, 1, 42.0))
    workbook.createSheet("Notes", 1).addCell(jxl.write.Label(0, 0, "Checked"))
    workbook.write()
    workbook.close()
    return file
}

/** An .xlsx with one sheet ("Budget") and a formula whose result is saved, as Excel does. */
fun makeXlsx(file: File): File {
    file.parentFile!!.mkdirs()
    val workbook = XSSFWorkbook()
    val sheet = workbook.createSheet("Budget")
    sheet.createRow(0).createCell(0).setCellValue("Rent")
    sheet.getRow(0).createCell(1).setCellValue(750.5)
    sheet.createRow(2).createCell(1).setCellValue(true)
    sheet.getRow(2).createCell(0).cellFormula = "B1*2"
    workbook.creationHelper.createFormulaEvaluator().evaluateAll()
    FileOutputStream(file).use { workbook.write(it) }
    return file
}

/** The device's files: a .xls and a .xlsx in folders of the storage, and a .txt beside them. */
fun makeDeviceFiles(): List<File> {
    val storage = Environment.getExternalStorageDirectory()
    File(storage, "Download/notes.txt").apply { parentFile!!.mkdirs(); writeText("not a spreadsheet") }
    return listOf(makeXls(File(storage, "Download/stock.xls")), makeXlsx(File(storage, "Documents/budget.xlsx")))
}

/** The rows that the list shows, laid out as on a phone's screen. */
fun rows(recycler: RecyclerView): List<View> {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 1080, 1920)
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

fun titles(recycler: RecyclerView) = rows(recycler).map { it.findViewById<TextView>(R.id.title).text.toString() }

/** The Room table that opening a file writes, as the app opens it. */
fun storedDocuments(): List<Document> {
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "database-name")
        .allowMainThreadQueries().build()
    return db.documentDao().getAll().also { db.close() }
}
