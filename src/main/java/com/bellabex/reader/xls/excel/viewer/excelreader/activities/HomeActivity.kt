/*
 * Hosts three fragments in one container that the bottom buttons swap, and it exits only on a
 * second back press within two seconds. onCreate preloads an interstitial ad and shows
 * HomeFragment first. Each button replaces the container with a new fragment instance.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bellabex.reader.xls.excel.viewer.excelreader.R
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.AdLoaderUtils
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.HomeLayoutBinding
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.HomeFragment
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.RecentFragment
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.SettingsFragment

class HomeActivity : AppCompatActivity() {

    /**
     * The first back press sets this flag, and a main-thread callback clears it 2000 ms later.
     */
    var backClick = false
    lateinit var binding: HomeLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdLoaderUtils.loadInterstitialAdAppLovin(this)

        // None of these transactions is added to the back stack, so after them back goes through
        // the double-press check.
        supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, HomeFragment()).commit()
        binding.recent.setOnClickListener {
            supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, RecentFragment()).commit()
        }
        binding.settings.setOnClickListener {
            supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, SettingsFragment()).commit()
        }
        binding.home.setOnClickListener {
            supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, HomeFragment()).commit()
        }
    }

    override fun onBackPressed() {
        // If the back stack has entries, back pops them as usual.
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (backClick) super.onBackPressed() else {
                backClick = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                // Example: a press at 0 s shows the toast, and a press at 1.5 s exits; a press at
                // 2.5 s would show the toast again.
                Handler(Looper.getMainLooper()).postDelayed({ backClick = false }, 2000)
            }
        } else super.onBackPressed()
    }
}
