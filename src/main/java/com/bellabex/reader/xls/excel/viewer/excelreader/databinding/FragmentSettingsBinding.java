/*
 * Binds the views of R.layout.fragment_settings into typed, non-null fields so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and hands it to bind,
 * which looks up nine child views in a fixed order. The binding is built only when every one of
 * them exists; otherwise bind throws, naming the first id it could not find. The instance holds
 * nothing but these final references, so it stays usable as long as the inflated tree does.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout when building the instance, so a
   * layout whose root has any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView privacyPolicyCard;

  @NonNull
  public final ConstraintLayout privacyPolicyClick;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final CardView rateUsCard;

  @NonNull
  public final ImageView rateUsIcon;

  @NonNull
  public final ConstraintLayout reteUsClick;

  @NonNull
  public final CardView shareAppCard;

  @NonNull
  public final ConstraintLayout shareAppClick;

  @NonNull
  public final ImageView shareAppIcon;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView privacyPolicyCard, @NonNull ConstraintLayout privacyPolicyClick,
      @NonNull ImageView privacyPolicyIcon, @NonNull CardView rateUsCard,
      @NonNull ImageView rateUsIcon, @NonNull ConstraintLayout reteUsClick,
      @NonNull CardView shareAppCard, @NonNull ConstraintLayout shareAppClick,
      @NonNull ImageView shareAppIcon) {
    this.rootView = rootView;
    this.privacyPolicyCard = privacyPolicyCard;
    this.privacyPolicyClick = privacyPolicyClick;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.rateUsCard = rateUsCard;
    this.rateUsIcon = rateUsIcon;
    this.reteUsClick = reteUsClick;
    this.shareAppCard = shareAppCard;
    this.shareAppClick = shareAppClick;
    this.shareAppIcon = shareAppIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML's layout_ attributes on the root have no container to be
   * applied against, and the returned root is left detached until the caller places it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets a given parent supply layout params
    // for the root while this method controls attaching; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, and the
    // return inside it is reached only when all nine views were found. Because lookups run in this
    // order, a layout missing both rate_us_icon and share_app_icon reports rate_us_icon.
    missingId: {
      id = R.id.privacy_policy_card;
      // The cast checks the found view's class: a view with this id but of another type throws
      // ClassCastException instead of reaching the null check.
      CardView privacyPolicyCard = (CardView) rootView.findViewById(id);
      if (privacyPolicyCard == null) {
        break missingId;
      }

      id = R.id.privacy_policy_click;
      ConstraintLayout privacyPolicyClick = (ConstraintLayout) rootView.findViewById(id);
      if (privacyPolicyClick == null) {
        break missingId;
      }

      id = R.id.privacy_policy_icon;
      ImageView privacyPolicyIcon = (ImageView) rootView.findViewById(id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.rate_us_card;
      CardView rateUsCard = (CardView) rootView.findViewById(id);
      if (rateUsCard == null) {
        break missingId;
      }

      id = R.id.rate_us_icon;
      ImageView rateUsIcon = (ImageView) rootView.findViewById(id);
      if (rateUsIcon == null) {
        break missingId;
      }

      id = R.id.rete_us_click;
      ConstraintLayout reteUsClick = (ConstraintLayout) rootView.findViewById(id);
      if (reteUsClick == null) {
        break missingId;
      }

      id = R.id.share_app_card;
      CardView shareAppCard = (CardView) rootView.findViewById(id);
      if (shareAppCard == null) {
        break missingId;
      }

      id = R.id.share_app_click;
      ConstraintLayout shareAppClick = (ConstraintLayout) rootView.findViewById(id);
      if (shareAppClick == null) {
        break missingId;
      }

      id = R.id.share_app_icon;
      ImageView shareAppIcon = (ImageView) rootView.findViewById(id);
      if (shareAppIcon == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, privacyPolicyCard,
          privacyPolicyClick, privacyPolicyIcon, rateUsCard, rateUsIcon, reteUsClick, shareAppCard,
          shareAppClick, shareAppIcon);
    }
    // id still holds the id of the lookup that failed. For example, when only the first lookup
    // succeeded it is R.id.privacy_policy_click, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
