package com.bellabex.reader.xls.excel.viewer.excelreader.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bellabex.reader.xls.excel.viewer.excelreader.R
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.FragmentPrivacyPolicyBinding

/**
 * The privacy policy that the first Start shows. Accept stores the "first_run" flag that
 * SplashFragment reads and goes on to the storage check; Decline closes the app.
 */
class PrivacyPolicyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.accept.setOnClickListener {
            requireActivity().getSharedPreferences("excel_file_reader", Context.MODE_PRIVATE).edit()
                .putBoolean("first_run", false).apply()
            // Back to the splash, going on as its Start does for a returning user.
            val splashFragment = SplashFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.splash_fragment_container, splashFragment)
                .commitNow()
            splashFragment.requireView().findViewById<View>(R.id.start_button).performClick()
        }
        binding.Decline.setOnClickListener {
            requireActivity().finishAffinity()
        }
        return binding.root
    }
}
