/*
 * Finds spreadsheet files on device storage, shows them in a searchable list, and opens a tapped
 * one in the reader screen, sometimes after an interstitial ad. onCreateView shows a progress
 * dialog, binds the adapter to documentList and starts a background scan. fetchFiles collects
 * files either from a MediaStore query or from a recursive walk of external storage, both writing
 * into the scratch lists. It then builds a Document for each file and swaps the results into
 * documentList on the main thread. onItemClick saves the open time to Room and uses a shared
 * countdown to decide when to show an ad.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.fragments

import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bellabex.reader.xls.excel.viewer.excelreader.Adapter.ExcelFileAdapetar
import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.CustomProgressDialog
import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.Document
import com.bellabex.reader.xls.excel.viewer.excelreader.R
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.AdLoaderUtils
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.AppDatabase
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.Utils
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.ExcelReaderActivity
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The adapter calls back into onItemClick with a position into documentList.
 */
class HomeFragment : Fragment(), ExcelFileAdapetar.AdapterListener {
    private lateinit var rootView: View
    private lateinit var searchView: SearchView
    private var recyclerView: RecyclerView? = null
    private lateinit var excelAdapter: ExcelFileAdapetar
    /**
     * Runs the delayed ad display on the main thread, and onDestroyView clears its pending posts.
     */
    var handler: Handler? = null
    var loadingDialog: ProgressDialog? = null
    /**
     * Holds the running scan so onDestroyView can cancel it.
     */
    private var scan: Job? = null

    /**
     * Both scan branches fill this scratch list from the IO coroutine, and fetchFiles reads it and
     * then clears it.
     */
    private val fileList: MutableList<File> = ArrayList()
    private val excelFilesList: MutableList<String> = ArrayList()

    /**
     * The adapter receives this same instance, so updates change it in place and then call
     * notifyDataSetChanged instead of replacing it.
     */
    private val documentList: ArrayList<Document> = ArrayList()

    private val progressDialog = CustomProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_home, container, false)

        // The main looper makes the postDelayed block in onItemClick run on the UI thread, where
        // it can show the ad and the dialog.
        handler = Handler(Looper.getMainLooper())
        loadingDialog = ProgressDialog(requireContext())
        loadingDialog!!.setTitle("Loading Ad...")
        loadingDialog!!.setMessage("Please Wait..")
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.setCanceledOnTouchOutside(false)


        // The dialog stays up until fetchFiles dismisses it at the end of the scan.
        progressDialog.show(requireActivity(), "Please Wait...")

        recyclerView = rootView.findViewById(R.id.home_recycler_view)

        excelAdapter = ExcelFileAdapetar(requireActivity(), documentList, this)

        recyclerView!!.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView!!.adapter = excelAdapter


        // The scan runs off the main thread, because both branches do disk or provider I/O. It is
        // cancelled with the view, so it touches no view, dialog or activity after that.
        scan = CoroutineScope(Dispatchers.IO).launch {
            fetchFiles()
        }

        searchView = rootView.findViewById(R.id.home_search_view)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submit and each keystroke both filter, so the list narrows while the user types.
                excelAdapter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                excelAdapter.filter(newText)
                return true
            }

        })

        return  rootView
    }

    private suspend fun fetchFiles() {
        // From Android 10 (API 29) onward, files come from MediaStore. Older versions walk the
        // whole external storage tree instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val filePaths = fetchExcelFiles()

            for (i in filePaths.indices) {
                fileList.add(File(filePaths[i]))
            }

        } else {
            getFile(File(Environment.getExternalStorageDirectory().absolutePath))

        }


        val tempList: MutableList<Document> = ArrayList()
        for (i in fileList.indices) {
            val fileName = fileList[i].name
            val lastModified = fileList[i].lastModified()

            // For "a.b.xlsx", lastIndexOf finds the final dot, which gives the name "a.b" and the
            // extension ".xlsx".
            val fileNameWithoutExtn = fileName.substring(0, fileName.lastIndexOf("."))
            val extn = fileName.substring(fileName.lastIndexOf("."))
            // Integer division runs before the conversion, so 1500 bytes gives 1, then 1.0 KB. Any
            // file under 1024 bytes shows 0.0.
            val size = (fileList[i].length() / 1024).toDouble()
            val path = fileList[i].path

            // The MediaStore branch matches on MIME type, not on the file name, so a matching row
            // can still have another extension and gets the fallback icon.
            val icon = if (extn == ".xls" || extn == ".xlsx") {
                R.drawable.ic_excel
            } else {
                R.drawable.ic_launcher_background
            }

            tempList.add(
                Document(
                    fileNameWithoutExtn,
                    extn,
                    icon,
                    size,
                    path,
                    lastModified.toDouble()
                )
            )
        }

        // Empties the scratch lists so a later scan does not add the same files again.
        fileList.clear()
        excelFilesList.clear()

        // The list and dialog changes happen on the main thread, because the adapter reads
        // documentList there.
        withContext(Dispatchers.Main) {
            documentList.clear()
            documentList.addAll(tempList)
            progressDialog.dialog.dismiss()
            excelAdapter.notifyDataSetChanged() // Notify adapter of data changes
        }

    }

    private fun fetchExcelFiles(): List<String> {

        val contentResolver: ContentResolver = requireActivity().getContentResolver()
        val uri = MediaStore.Files.getContentUri("external")

        // Rows with the xls or the xlsx MIME type match, as the walk for older versions does.
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // Two placeholders joined by OR, so rows with either type are matched.
        var selection = MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
        val selectionArgs = arrayOf<String?>(mimeTypeMap.getMimeTypeFromExtension("xls"), mimeTypeMap.getMimeTypeFromExtension("xlsx"))

        // A null projection returns all columns, and a null sort order leaves the rows in the
        // provider's order.
        val cursor = contentResolver.query(
            uri,
            null,
            selection,
            selectionArgs,
            null
        )!!

        // The range 0..<count visits each row once, and an empty result skips the loop.
        for (i in 0..<cursor.count) {
            cursor.moveToPosition(i)

            // The DATA column holds the absolute file path that fetchFiles turns into a File.
            val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val file = cursor.getString(columnIndex)

            excelFilesList.add(file)
        }

        if (!cursor.isClosed) {
            cursor.close()
        }

        // Returns the field itself, which fetchFiles clears once it has read it.
        return excelFilesList

    }

    /**
     * Depth-first walk that adds each match to fileList. fetchFiles ignores the return value and
     * reads the field instead.
     */
    private fun getFile(dir: File): List<File> {
        val listFile = dir.listFiles()
        // listFiles returns null for unreadable directories, and those are skipped along with
        // empty ones.
        if (listFile != null && listFile.isNotEmpty()) {
            for (file in listFile) {
                if (file.isDirectory) {
                    getFile(file)
                } else {
                    // endsWith is case-sensitive, so a name like "REPORT.XLSX" is not collected.
                    if (file.name.endsWith(".xls") || file.name.endsWith(".xlsx")) {
                        fileList.add(file)
                    }
                }
            }
        }
        return fileList
    }

    override fun onItemClick(pos: Int) {
        val document = documentList[pos]
        val path = document.path

        // The saved record gets the open time, not the file's own modification time.
        document.lastModified = Calendar.getInstance().timeInMillis.toDouble()
        // A new database is built, used on the main thread and closed for each click.
        val db = Room.databaseBuilder(
            requireContext(),
            AppDatabase::class.java, "database-name"

        )
            .allowMainThreadQueries()
            .build()
        db.documentDao().insertAll(document)
        db.close()

        // A countdown of zero means this click is an ad turn. Any other value opens the reader
        // directly.
        if (Utils.adWatchCountDown == 0) {
            if (AdLoaderUtils.isInterstitialReady()) {
                loadingDialog!!.show()
                // The loading dialog shows for 3000 ms. Then the countdown is reset from
                // howManyTimeAdWatched and the ad is shown with the file path.
                handler!!.postDelayed({

                    loadingDialog!!.dismiss()
                    Utils.adjustAdWatchCount(Utils.howManyTimeAdWatched)
                    AdLoaderUtils.showInterstitialAd(requireActivity(), path)
                }, 3000)
            } else {
                // With no ad ready, one is requested and the reader opens at once. The countdown
                // stays at zero, so the next click checks for an ad again.
                AdLoaderUtils.loadInterstitialAdAppLovin(requireActivity())
                startActivity(
                    Intent(requireContext(), ExcelReaderActivity::class.java)
                        .putExtra("filePath", path)
                )
            }
        } else {
            startActivity(
                Intent(requireContext(), ExcelReaderActivity::class.java)
                    .putExtra("filePath", path)
            )
            // Each direct open brings the countdown one step closer to the next ad turn.
            Utils.adWatchCountDown--
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scan?.cancel()
        // Dropping the pending 3000 ms post stops the ad from being shown after the view is gone.
        // handler is always set by onCreateView before this runs.
        handler!!.removeCallbacksAndMessages(null)
    }
}
