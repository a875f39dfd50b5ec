package com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses;

import android.app.Activity;
import android.app.Dialog;

import com.bellabex.reader.xls.excel.viewer.excelreader.databinding.ProgressDialogViewBinding;

/**
 * A spinner with a title, shown while the file lists are scanned; the callers dismiss dialog.
 */
public class CustomProgressDialog {
    public Dialog dialog;

    public void show(Activity activity, String title) {
        ProgressDialogViewBinding binding = ProgressDialogViewBinding.inflate(activity.getLayoutInflater());
        binding.cpTitle.setText(title);
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }
}
