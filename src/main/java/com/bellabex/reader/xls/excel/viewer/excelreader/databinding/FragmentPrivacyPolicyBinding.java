/*
 * Binds the fragment_privacy_policy layout: a RelativeLayout root with two MaterialButtons,
 * Decline and accept, and three TextViews, t1, t2 and t5. inflate builds the tree, and bind finds
 * the five views in order. It throws a NullPointerException for the first one missing, so a
 * returned binding has every field set.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton Decline;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t5;

  private FragmentPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton Decline, @NonNull MaterialButton accept, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t5) {
    this.rootView = rootView;
    this.Decline = Decline;
    this.accept = accept;
    this.t1 = t1;
    this.t2 = t2;
    this.t5 = t5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind was given, the view all the fields were found in.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root here. Attaching happens in addView below when
    // attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Decline is looked up first; if both Decline and t5 are absent, only Decline is reported
      // because the break leaves id at R.id.Decline.
      id = R.id.Decline;
      MaterialButton Decline = (MaterialButton) rootView.findViewById(id);
      if (Decline == null) {
        break missingId;
      }

      id = R.id.accept;
      MaterialButton accept = (MaterialButton) rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = (TextView) rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException rather than the missing-view message.
      return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, Decline, accept, t1, t2,
          t5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
