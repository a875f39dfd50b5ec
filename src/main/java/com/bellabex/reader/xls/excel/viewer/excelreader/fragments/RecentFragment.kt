/*
 * Loads the stored Documents when the view is created and shows them through ExcelFileAdapetar,
 * with a search box that filters as the user types. A tap stamps the document with the current
 * time and stores it. It then opens the file, or first runs the shared ad countdown. Database
 * queries run on the main thread, and a main-looper handler delays the ad step, with pending work
 * dropped when the view is destroyed.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.bellabex.reader.xls.excel.viewer.excelreader.Adapter.ExcelFileAdapetar
import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.Document
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.AdLoaderUtils
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.AppDatabase
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.Utils
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.ExcelReaderActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.FragmentRecentBinding
import java.util.Calendar

/**
 * The files opened before, latest open first. A tap opens the file as HomeFragment does.
 */
class RecentFragment : Fragment(), ExcelFileAdapetar.AdapterListener {
    /**
     * Passed to the adapter as its full list; tap positions index into it.
     */
    private val documentList: ArrayList<Document> = ArrayList()
    private lateinit var db: AppDatabase
    var loadingDialog: ProgressDialog? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecentBinding.inflate(inflater, container, false)
        loadingDialog = ProgressDialog(requireContext())
        loadingDialog!!.setTitle("Loading Ad...")
        loadingDialog!!.setMessage("Please Wait..")
        loadingDialog!!.setCancelable(false)

        // allowMainThreadQueries lets the getAll below, and insertAll on each tap, run on the UI
        // thread.
        db = Room.databaseBuilder(requireContext(), AppDatabase::class.java, "database-name")
            .allowMainThreadQueries()
            .build()
        // getAll sorts by lastModified descending, so the latest open is row 0.
        documentList.addAll(db.documentDao().getAll())

        val excelAdapter = ExcelFileAdapetar(requireActivity(), documentList, this)
        binding.recentRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recentRecyclerView.adapter = excelAdapter
        // Both submit and every text change filter the list, so it narrows with each keystroke.
        binding.recentSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                excelAdapter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                excelAdapter.filter(newText)
                return true
            }
        })
        return binding.root
    }

    override fun onItemClick(pos: Int) {
        val document = documentList[pos]
        // The time is in milliseconds. insertAll replaces the row with the same path, so the next
        // load lists this file first; the in-memory list keeps its order until then.
        document.lastModified = Calendar.getInstance().timeInMillis.toDouble()
        db.documentDao().insertAll(document)
        val intent = Intent(requireContext(), ExcelReaderActivity::class.java).putExtra("filePath", document.path)
        // The same countdown as on Home: at zero a ready interstitial shows first, after the
        // loading dialog, and the file opens when it closes.
        if (Utils.adWatchCountDown == 0) {
            if (AdLoaderUtils.isInterstitialReady()) {
                loadingDialog!!.show()
                // The count is reset before the ad shows. After 3000 ms the dialog closes and the
                // ad takes over, opening the file when it closes or fails to display.
                handler.postDelayed({
                    loadingDialog!!.dismiss()
                    Utils.adjustAdWatchCount(Utils.howManyTimeAdWatched)
                    AdLoaderUtils.showInterstitialAd(requireActivity(), document.path)
                }, 3000)
            } else {
                // With no ad ready, one starts loading for later and the file opens now. The count
                // stays at zero, so the next open checks again.
                AdLoaderUtils.loadInterstitialAdAppLovin(requireActivity())
                startActivity(intent)
            }
        } else {
            startActivity(intent)
            // With howManyTimeAdWatched at 2, two plain opens take the count 2 → 1 → 0, and the
            // third open is the ad's turn.
            Utils.adWatchCountDown--
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the delayed ad step so it cannot run after the view is gone; requireActivity()
        // throws once the fragment is detached.
        handler.removeCallbacksAndMessages(null)
    }
}
