/*
 * Hosts SplashFragment in the splash container.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.R
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.ActivitySplashBinding
import com.bellabex.reader.xls.excel.viewer.excelreader.fragments.SplashFragment

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // When the activity is recreated, the fragment manager restores the fragment by itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.splash_fragment_container, SplashFragment()).commit()
        }
    }
}
