/*
 * Binds the fragment_permission layout: a ConstraintLayout root with two MaterialButtons, an
 * ImageView and three TextViews. inflate builds the view tree, and bind looks up the six views one
 * after another. It builds the binding only when all six are found. The first absent view ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowAccess;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextView permissionHeading;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text12;

  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowAccess, @NonNull ImageView icon1, @NonNull MaterialButton next,
      @NonNull TextView permissionHeading, @NonNull TextView text1, @NonNull TextView text12) {
    this.rootView = rootView;
    this.allowAccess = allowAccess;
    this.icon1 = icon1;
    this.next = next;
    this.permissionHeading = permissionHeading;
    this.text1 = text1;
    this.text12 = text12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does so when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the throw after it can still read the id that
    // failed.
    int id;
    missingId: {
      // The lookup order here is allow_access, icon1, next, permission_heading, text1, text12. For
      // example, if only next is absent, allowAccess and icon1 are found and then dropped, id is
      // left at R.id.next, and the message names next.
      id = R.id.allow_access;
      MaterialButton allowAccess = (MaterialButton) rootView.findViewById(id);
      if (allowAccess == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = (MaterialButton) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.permission_heading;
      TextView permissionHeading = (TextView) rootView.findViewById(id);
      if (permissionHeading == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = (TextView) rootView.findViewById(id);
      if (text12 == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what keeps the @NonNull
      // fields non-null; the root cast assumes a ConstraintLayout root.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, allowAccess, icon1, next,
          permissionHeading, text1, text12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
