/*
 * Wires the three rows of the settings page. One shows the privacy policy text in a dialog, one
 * opens the app's store listing for rating, and one shares a line of text containing the listing's
 * web address.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bellabex.reader.xls.excel.viewer.excelreader.R
import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Built from the package name the app runs as.
        val storeLink = "https://play.google.com/store/apps/details?id=" + requireActivity().packageName

        // A null listener on OK just dismisses the dialog.
        binding.privacyPolicyClick.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.privacy_policy)
                .setMessage(R.string.privacy_policy_text)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        binding.reteUsClick.setOnClickListener {
            try {
                // The market: scheme is handled by an installed store app; where none exists,
                // startActivity throws ActivityNotFoundException.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireActivity().packageName)))
            } catch (e: ActivityNotFoundException) {
                // No store app answers: the store's web page instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
            }
        }
        binding.shareAppClick.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " opens your .xls and .xlsx files: " + storeLink)
            // The chooser asks every time, even if the user has set a default share target.
            startActivity(Intent.createChooser(intent, "Share app"))
        }
        return binding.root
    }
}
