/*
 * Decides where the splash screen goes next, using a first-run flag and storage access. Tapping
 * the start button reads a boolean from the "excel_file_reader" preferences. While that value is
 * missing or true, the privacy policy fragment replaces this one in the splash container.
 * Otherwise permission() checks storage access for the running Android level: if granted, the home
 * activity starts and the host activity finishes; if not, requestExPermission() asks for access.
 * The companion helpers log a debug line and skip null intents before forwarding the fragment's
 * start calls.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.safedk.android.utils.Logger
import com.bellabex.reader.xls.excel.viewer.excelreader.R
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.HomeActivity
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.FragmentSplashBinding

class SplashFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view has been created.
     */
    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)

        binding.startButton.setOnClickListener {
            val sharedPref = requireActivity().getSharedPreferences("excel_file_reader", Context.MODE_PRIVATE)
            // Defaults to true, so a fresh install with no stored value takes the privacy policy
            // path.
            val isFirstRun = sharedPref.getBoolean("first_run", true)
            if (isFirstRun) {
                // Show PrivacyPolicyFragment
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.splash_fragment_container, PrivacyPolicyFragment())
                    .commit()
            } else {
                if (permission()) {

                    safedk_SplashFragment_startActivity(
                        this@SplashFragment, Intent(requireActivity(), HomeActivity::class.java)
                    )
                    // Finishing the host activity keeps the splash screen from staying in the back
                    // stack behind the home activity.
                    requireActivity().finish()

                } else {
                    // This only asks for access; this listener does not open the home activity
                    // after the request.
                    requestExPermission()
                }
            }
        }

        return binding.root
    }


    private fun requestExPermission() {
        // From API 30 on, broad file access is a special permission granted on a settings screen,
        // not through a runtime dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // The package URI names this app's own package, taken from the activity at
                    // runtime.
                    data = Uri.parse(String.format("package:%s", requireActivity().packageName))
                }
                safedk_SplashFragment_startActivityForResult(
                    this@SplashFragment, intent, 2000
                )
            } catch (e: Exception) {

                // Used only when the first start throws; it sends the same action again with no
                // data URI and no category.
                val intent =
                    Intent().apply { action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION }
                safedk_SplashFragment_startActivityForResult(
                    this@SplashFragment, intent, 2000
                )
            }
        } else {
            // Below API 30, both storage permissions go through the runtime permission dialog
            // under request code 101.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                ), 101
            )
        }
    }

    private fun permission(): Boolean {
        // Matches the version split in requestExPermission, so the check and the request cover the
        // same access on each Android level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val writePermission = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readPermission = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // True only when both permissions are granted; if either is denied, the result is
            // false and the click leads to a new request.
            writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED
        }
    }

    companion object {
        /**
         * Each helper writes a fixed debug log line, then returns without doing anything when the
         * intent is null.
         */
        @JvmStatic
        fun safedk_SplashFragment_startActivityForResult(
            fragment: SplashFragment, intent: Intent?, requestCode: Int
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/bellabex/reader/xls/excel/viewer/excelreader/fragments/SplashFragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun safedk_SplashFragment_startActivity(
            fragment: SplashFragment, intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/bellabex/reader/xls/excel/viewer/excelreader/fragments/SplashFragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
