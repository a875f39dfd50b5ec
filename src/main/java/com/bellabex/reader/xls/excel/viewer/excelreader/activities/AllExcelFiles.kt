/*
 * Lists the spreadsheet files that match one extension, passed in the intent, and opens the chosen
 * file in ExcelReaderActivity. onCreate shows a progress dialog and starts a background scan.
 * fetchFiles gathers File objects either from a MediaStore mime-type query or from a recursive
 * walk of storage, builds a Document from each one, and passes the list to the main thread, where
 * passingAdapterList dismisses the dialog and binds the RecyclerView. A click saves that Document
 * to the Room database with a new timestamp and then opens the reader, sometimes after an
 * interstitial ad. fileList, excelFilesList and documentList are fields shared by these steps.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.appcompat.app.AppCompatActivity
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

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllExcelFiles : AppCompatActivity() ,ExcelFileAdapetar.AdapterListener{
    /**
     * Both scan paths fill this list, and getFile appends to it at every level of recursion;
     * fetchFiles clears it once its Documents are built.
     */
    private var fileList: MutableList<File> = ArrayList()
    private var documentList = ArrayList<Document>()
    /**
     * fetchExcelFiles appends to this field and returns it, so it still holds any paths added by
     * earlier calls in this activity's life.
     */
    private var excelFilesList: MutableList<String> = ArrayList()
    /**
     * Holds the "extension" extra, which getFile matches as a file-name suffix; a missing extra
     * becomes the text "null" through toString.
     */
    private var extension = ""
    private var mimeTypeExtension = ""
    private var recyclerView: RecyclerView?=null
    private val progressDialog=CustomProgressDialog()
    var handler: Handler? = null
    var loadingDialog: ProgressDialog? =null
    private var scan: Job? = null


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_excel_files)
        handler = Handler(Looper.getMainLooper())
        loadingDialog = ProgressDialog(this)
        loadingDialog?.setTitle("Loading Ad...")
        loadingDialog?.setMessage("Please Wait..")
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        extension = intent.getStringExtra("extension").toString()
        progressDialog.show(this,"Please Wait...")
        recyclerView=findViewById(R.id.allExcelFiles_Recyclerview)
        // Only the exact value ".xls" maps to "xls"; anything else, such as ".xlsx" or "null",
        // maps to "xlsx" for the MIME lookup.
        mimeTypeExtension=if (TextUtils.equals(extension,".xls")){
            "xls"
        } else {
            "xlsx"
        }
        // Scanning runs on the IO dispatcher; passListToAdapter moves the result back to the main
        // thread. Both stop when the activity is destroyed.
        scan = CoroutineScope(Dispatchers.IO).launch{
            fetchFiles()
        }
    }
    private suspend fun passListToAdapter(documentList: ArrayList<Document>){
        withContext(Dispatchers.Main) {
            passingAdapterList(documentList)
        }
    }

    /**
     * Must run on the main thread. A new adapter is built on each call, with this activity as its
     * click listener.
     */
    private fun passingAdapterList(documentList: ArrayList<Document>) {
        progressDialog.dialog.dismiss()
        val adapter = ExcelFileAdapetar(this, documentList,this)
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
    }
    private suspend fun fetchFiles(){
        // Android 10+ queries MediaStore; older versions walk external storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val filePaths = fetchExcelFiles()
            for (j in filePaths.indices) {
                fileList.add(File(filePaths[j]))
            }
        } else{
            val file = File(Environment.getExternalStorageDirectory().absolutePath)
            fileList = getFile(file)
        }
        val documents = ArrayList<Document>()
        // Example: "sales.q1.xlsx" gives the name "sales.q1" and the extension ".xlsx", because
        // both splits use the last dot.
        for (i in fileList.indices) {
            var fileName = fileList[i].name
            val fileModifiedDate = fileList[i].lastModified().toDouble()
            fileName = fileName.substring(0, fileName.lastIndexOf("."))
            val fileExtension = fileList[i].name.substring(fileList[i].name.lastIndexOf("."))
            // Integer division truncates, so 3000 bytes gives 2 and any file under 1024 bytes
            // gives 0.
            val fileSize = fileList[i].length() / 1024
            val filePath = fileList[i].path
            // The icon depends only on the extension; files that end in neither suffix get the
            // launcher background drawable.
            val fileIcon = if (fileExtension == ".xls" || fileExtension == ".xlsx") R.drawable.ic_excel else R.drawable.ic_launcher_background
            documents.add(Document(fileName, fileExtension, fileIcon, fileSize.toDouble(), filePath, fileModifiedDate))
        }
        // documentList is the list the adapter shows, so onItemClick indexes into it by adapter
        // position.
        documentList.clear()
        documentList.addAll(documents)
        fileList.clear()
        passListToAdapter(documentList)
    }

    /**
     * Returns the DATA column path of every MediaStore file row whose mime_type equals the type
     * mapped from mimeTypeExtension.
     */
    private fun fetchExcelFiles(): MutableList<String> {
        val uri = MediaStore.Files.getContentUri("external")
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypeExtension)
        val selectionMimeType = "mime_type=?"
        val mimeTypeArgs = arrayOf(mimeType)
        val cursor = this.contentResolver.query(uri, null, selectionMimeType, mimeTypeArgs, null)
        // Reads every row by position and takes the DATA column as a path string.
        for (i in 0 until cursor!!.count) {
            cursor.moveToPosition(i)
            val dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val path = cursor.getString(dataIndex)
            excelFilesList.add(path)
        }
        if (!cursor.isClosed) {
            cursor.close()
        }
        return excelFilesList
    }

    /**
     * Nested calls append to the same fileList field, so their return values are not needed.
     * Directories whose listFiles result is null or empty add nothing.
     */
    private fun getFile(dir: File): MutableList<File> {
        val listFile = dir.listFiles()
        if (!listFile.isNullOrEmpty()){
            for (i in listFile.indices) {
                if(listFile[i].isDirectory){
                    getFile(listFile[i])
                }else{
                    if (listFile[i].name.endsWith(extension)){
                        fileList.add(listFile[i])
                    }
                }
            }
        }
        return fileList
    }

    /**
     * pos is an adapter position into documentList, which the scan filled.
     */
    override fun onItemClick(pos: Int) {
        val path=documentList[pos].path
        // Stamps the clicked Document with the current time in milliseconds before it is inserted.
        documentList[pos].lastModified=Calendar.getInstance().timeInMillis.toDouble()
        // Opens the database on the main thread for this single insert and closes it right after.
        val db = Room.databaseBuilder(
            this@AllExcelFiles,
            AppDatabase::class.java, "database-name"
        ).allowMainThreadQueries().build()
        db.documentDao().insertAll(documentList[pos])
        db.close()
        // While the countdown is above zero, each click opens the file directly and lowers it by
        // one; a countdown of 2 lets two clicks open directly, and the third click takes the ad
        // branch.
        if (Utils.adWatchCountDown == 0) {
            if (AdLoaderUtils.isInterstitialReady()) {
                loadingDialog?.show()
                // The three-second delay runs through handler, and onDestroy clears that handler,
                // so the ad is not shown after the activity has been destroyed.
                handler?.postDelayed({
                    loadingDialog?.dismiss()
                    // The countdown is updated through Utils, then the ad is shown with the file
                    // path.
                    Utils.adjustAdWatchCount(Utils.howManyTimeAdWatched)
                    AdLoaderUtils.showInterstitialAd(this, path)
                }, 3 * 1000.toLong())
            } else {
                // No ad is ready, so a load is requested for a later click, and the file opens now
                // without any change to the countdown.
                AdLoaderUtils.loadInterstitialAdAppLovin(this)
                this@AllExcelFiles.startActivity(Intent(this, ExcelReaderActivity::class.java).putExtra("filePath",path))
            }
        } else {
                this@AllExcelFiles.startActivity(Intent(this, ExcelReaderActivity::class.java).putExtra("filePath",path))
                Utils.adWatchCountDown--
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a scan that is still running and drops any pending delayed ad callback.
        scan?.cancel()
        handler?.removeCallbacksAndMessages(null)
    }
}
