/*
 * Binds R.layout.home_layout, a ConstraintLayout holding a heading layout, a FrameLayout
 * container, and bottom icons with their text labels, to eight typed fields. The static inflate
 * overloads create the tree and delegate to bind. bind resolves each id under the given root and
 * either returns a fully populated instance or throws, naming the first id it could not find. No
 * field changes after construction.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final ImageView home;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly without casting.
   */
  @NonNull
  public final FrameLayout homeFragmentContainer;

  /**
   * bind casts this lookup to ImageView, so the layout element with id main_bottom_layout must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView mainBottomLayout;

  @NonNull
  public final ImageView recent;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView settingsText;

  private HomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headingLayout, @NonNull ImageView home,
      @NonNull FrameLayout homeFragmentContainer, @NonNull ImageView mainBottomLayout,
      @NonNull ImageView recent, @NonNull TextView recentText, @NonNull ImageView settings,
      @NonNull TextView settingsText) {
    this.rootView = rootView;
    this.headingLayout = headingLayout;
    this.home = home;
    this.homeFragmentContainer = homeFragmentContainer;
    this.mainBottomLayout = mainBottomLayout;
    this.recent = recent;
    this.recentText = recentText;
    this.settings = settings;
    this.settingsText = settingsText;
  }

  /**
   * Returns the exact view passed to bind, which is the top of the inflated tree when the binding
   * was created through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent is used only to build layout params; the root
    // is added below only on request.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order. findViewById searches the whole subtree under rootView, so the
    // bound views need not be direct children of the root.
    missingId: {
      id = R.id.heading_layout;
      LinearLayout headingLayout = (LinearLayout) rootView.findViewById(id);
      if (headingLayout == null) {
        break missingId;
      }

      // An element with id home that is not an ImageView fails this cast with ClassCastException,
      // not with the missing-id error.
      id = R.id.home;
      ImageView home = (ImageView) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FrameLayout homeFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom_layout;
      ImageView mainBottomLayout = (ImageView) rootView.findViewById(id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.recent;
      ImageView recent = (ImageView) rootView.findViewById(id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = (TextView) rootView.findViewById(id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = (ImageView) rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView settingsText = (TextView) rootView.findViewById(id);
      if (settingsText == null) {
        break missingId;
      }

      return new HomeLayoutBinding((ConstraintLayout) rootView, headingLayout, home,
          homeFragmentContainer, mainBottomLayout, recent, recentText, settings, settingsText);
    }
    // Reached only through a break. getResourceName turns the failed id into its resource name for
    // the message; for example, it gives settings_text when every lookup but the last succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
