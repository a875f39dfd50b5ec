/*
 * Gives typed, non-null access to twelve views in R.layout.privicy_new_layout: eight TextViews, a
 * MaterialCardView, a Guideline, a plain View and an AppCompatButton. inflate builds the tree and
 * hands it to bind, which resolves each id in turn. bind either returns a populated instance or
 * throws on the first id it cannot find. The instance adds no behaviour, so callers set text,
 * listeners and visibility through the fields.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class PrivicyNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after the id Decline, capital letter included, because the R.id constant and
   * this field both follow the layout id.
   */
  @NonNull
  public final TextView Decline;

  @NonNull
  public final MaterialCardView cardViewId;

  @NonNull
  public final TextView forwardId;

  /**
   * A Guideline only positions other views in a ConstraintLayout and is not drawn. It is still
   * required here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView numberId;

  @NonNull
  public final TextView numberLocatorTextId;

  @NonNull
  public final TextView permissionId;

  @NonNull
  public final TextView setupDescriptionId;

  @NonNull
  public final TextView setupTextId;

  /**
   * The cast in bind needs the inflated element to be an AppCompatButton or a subclass of it; an
   * element that is only a framework Button fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton storageBtnAccess;

  @NonNull
  public final TextView storagePermissionDescId;

  /**
   * Arguments are positional, and most share the TextView type, so swapping two of them in the
   * call from bind would still compile but would put views into the wrong fields.
   */
  private PrivicyNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Decline,
      @NonNull MaterialCardView cardViewId, @NonNull TextView forwardId,
      @NonNull Guideline guideline11, @NonNull View line2, @NonNull TextView numberId,
      @NonNull TextView numberLocatorTextId, @NonNull TextView permissionId,
      @NonNull TextView setupDescriptionId, @NonNull TextView setupTextId,
      @NonNull AppCompatButton storageBtnAccess, @NonNull TextView storagePermissionDescId) {
    this.rootView = rootView;
    this.Decline = Decline;
    this.cardViewId = cardViewId;
    this.forwardId = forwardId;
    this.guideline11 = guideline11;
    this.line2 = line2;
    this.numberId = numberId;
    this.numberLocatorTextId = numberLocatorTextId;
    this.permissionId = permissionId;
    this.setupDescriptionId = setupDescriptionId;
    this.setupTextId = setupTextId;
    this.storageBtnAccess = storageBtnAccess;
    this.storagePermissionDescId = storagePermissionDescId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivicyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivicyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privicy_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivicyNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups in field order, and the first null result ends the block. For example, a
    // layout that has Decline, cardViewId, forwardId, guideline11 and line2 but lacks number_id
    // reports number_id.
    missingId: {
      id = R.id.Decline;
      TextView Decline = (TextView) rootView.findViewById(id);
      if (Decline == null) {
        break missingId;
      }

      id = R.id.cardViewId;
      MaterialCardView cardViewId = (MaterialCardView) rootView.findViewById(id);
      if (cardViewId == null) {
        break missingId;
      }

      id = R.id.forwardId;
      TextView forwardId = (TextView) rootView.findViewById(id);
      if (forwardId == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.line2;
      // No cast here, so an element of any View type with id line2 is accepted; only its absence
      // can fail this step.
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.number_id;
      TextView numberId = (TextView) rootView.findViewById(id);
      if (numberId == null) {
        break missingId;
      }

      id = R.id.numberLocatorTextId;
      TextView numberLocatorTextId = (TextView) rootView.findViewById(id);
      if (numberLocatorTextId == null) {
        break missingId;
      }

      id = R.id.permissionId;
      TextView permissionId = (TextView) rootView.findViewById(id);
      if (permissionId == null) {
        break missingId;
      }

      // The id setup_Description_id mixes case; the R.id constant matches it exactly, while the
      // field uses the camel-case form setupDescriptionId.
      id = R.id.setup_Description_id;
      TextView setupDescriptionId = (TextView) rootView.findViewById(id);
      if (setupDescriptionId == null) {
        break missingId;
      }

      id = R.id.setup_text_id;
      TextView setupTextId = (TextView) rootView.findViewById(id);
      if (setupTextId == null) {
        break missingId;
      }

      id = R.id.storageBtnAccess;
      AppCompatButton storageBtnAccess = (AppCompatButton) rootView.findViewById(id);
      if (storageBtnAccess == null) {
        break missingId;
      }

      id = R.id.storagePermissionDescId;
      TextView storagePermissionDescId = (TextView) rootView.findViewById(id);
      if (storagePermissionDescId == null) {
        break missingId;
      }

      return new PrivicyNewLayoutBinding((ConstraintLayout) rootView, Decline, cardViewId,
          forwardId, guideline11, line2, numberId, numberLocatorTextId, permissionId,
          setupDescriptionId, setupTextId, storageBtnAccess, storagePermissionDescId);
    }
    // id is the constant of the failed lookup, so the message names that single view even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
