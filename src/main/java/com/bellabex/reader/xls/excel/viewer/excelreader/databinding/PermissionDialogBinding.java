/*
 * Binds R.layout.permission_dialog, whose root is a LinearLayout, to six typed children: a header
 * icon, a top header layout, and four text views for heading, body, cancel and ok. inflate creates
 * the tree and passes it to bind. bind checks each id in declaration order and returns an instance
 * only when all six resolve. Otherwise it throws a NullPointerException naming the first id that
 * is missing. Without a parent, the root comes back detached and can be handed to any container
 * afterwards.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class PermissionDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all lookups succeed, so a wrong root type
   * surfaces as ClassCastException even when every child is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView permissionDialogBodyId;

  /**
   * bind casts the cancel and ok views to TextView, so any TextView subclass, Button included,
   * satisfies these lookups.
   */
  @NonNull
  public final TextView permissionDialogCancelId;

  @NonNull
  public final TextView permissionDialogHeadingId;

  @NonNull
  public final TextView permissionDialogOkId;

  @NonNull
  public final ConstraintLayout topHeader;

  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIcon,
      @NonNull TextView permissionDialogBodyId, @NonNull TextView permissionDialogCancelId,
      @NonNull TextView permissionDialogHeadingId, @NonNull TextView permissionDialogOkId,
      @NonNull ConstraintLayout topHeader) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.permissionDialogBodyId = permissionDialogBodyId;
    this.permissionDialogCancelId = permissionDialogCancelId;
    this.permissionDialogHeadingId = permissionDialogHeadingId;
    this.permissionDialogOkId = permissionDialogOkId;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes in the
    // XML have no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attaching under this method's control; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids here mix camelCase (headerIcon, topHeader) with snake_case. Each R.id constant is
    // named exactly after its layout id, so renaming an id in the layout means changing the
    // matching line here.
    missingId: {
      id = R.id.headerIcon;
      ImageView headerIcon = (ImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.permission_dialog_body_id;
      TextView permissionDialogBodyId = (TextView) rootView.findViewById(id);
      if (permissionDialogBodyId == null) {
        break missingId;
      }

      id = R.id.permission_dialog_cancel_id;
      TextView permissionDialogCancelId = (TextView) rootView.findViewById(id);
      if (permissionDialogCancelId == null) {
        break missingId;
      }

      id = R.id.permission_dialog_heading_id;
      TextView permissionDialogHeadingId = (TextView) rootView.findViewById(id);
      if (permissionDialogHeadingId == null) {
        break missingId;
      }

      id = R.id.permission_dialog_ok_id;
      TextView permissionDialogOkId = (TextView) rootView.findViewById(id);
      if (permissionDialogOkId == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = (ConstraintLayout) rootView.findViewById(id);
      if (topHeader == null) {
        break missingId;
      }

      return new PermissionDialogBinding((LinearLayout) rootView, headerIcon,
          permissionDialogBodyId, permissionDialogCancelId, permissionDialogHeadingId,
          permissionDialogOkId, topHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching a different exception type will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
