/*
 * Binds the activity_all_excel_files layout, whose root must be a ConstraintLayout holding one
 * RecyclerView. inflate builds the view tree and hands it to bind. bind looks the RecyclerView up
 * by id and either wraps both views or throws, so a binding never exists with that view missing.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class ActivityAllExcelFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allExcelFilesRecyclerview;

  private ActivityAllExcelFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allExcelFilesRecyclerview) {
    this.rootView = rootView;
    this.allExcelFilesRecyclerview = allExcelFilesRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllExcelFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllExcelFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. It is attached, if asked,
    // by addView below, so passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_all_excel_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllExcelFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allExcelFiles_Recyclerview;
      RecyclerView allExcelFilesRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (allExcelFilesRecyclerview == null) {
        break missingId;
      }

      return new ActivityAllExcelFilesBinding((ConstraintLayout) rootView,
          allExcelFilesRecyclerview);
    }
    // Reached only by the break, with id still holding the id that was not found; getResourceName
    // turns it into the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
