/*
 * Binds R.layout.progress_dialog_view to a card with a progress bar and a title, an inner cp_view
 * layout, and the root itself exposed as cpBgView. inflate builds the tree and delegates to bind,
 * which casts the root, resolves the four child ids in order, and throws naming the first one
 * missing. rootView and cpBgView refer to the same ConstraintLayout, so changes made through
 * either field affect one view.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class ProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is never looked up by id, so no missing-id check exists for it.
   */
  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final CardView cpCardview;

  @NonNull
  public final ProgressBar cpPbar;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final ConstraintLayout cpView;

  private ProgressDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBgView, @NonNull CardView cpCardview, @NonNull ProgressBar cpPbar,
      @NonNull TextView cpTitle, @NonNull ConstraintLayout cpView) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpPbar = cpPbar;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout itself is the background view.
      ConstraintLayout cpBgView = (ConstraintLayout) rootView;

      // The fully qualified R here is the same class as the imported R used for cp_view below, so
      // both forms give the same id constants.
      id = com.bellabex.reader.xls.excel.viewer.excelreader.R.id.cp_cardview;
      CardView cpCardview = (CardView) rootView.findViewById(id);
      if (cpCardview == null) {
        break missingId;
      }

      id = com.bellabex.reader.xls.excel.viewer.excelreader.R.id.cp_pbar;
      // A subclass of ProgressBar with this id also passes the cast; an element of another type
      // throws ClassCastException.
      ProgressBar cpPbar = (ProgressBar) rootView.findViewById(id);
      if (cpPbar == null) {
        break missingId;
      }

      id = com.bellabex.reader.xls.excel.viewer.excelreader.R.id.cp_title;
      TextView cpTitle = (TextView) rootView.findViewById(id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_view;
      ConstraintLayout cpView = (ConstraintLayout) rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

      return new ProgressDialogViewBinding((ConstraintLayout) rootView, cpBgView, cpCardview,
          cpPbar, cpTitle, cpView);
    }
    // Reached only through a break with id set to the failed lookup; for example, if cp_pbar is
    // missing, the message names cp_pbar and cp_title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
