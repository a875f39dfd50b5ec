/*
 * Gives typed access to the three child views of R.layout.fragment_splash: two images and a start
 * button. inflate builds the view tree from that layout, optionally adds it to a parent, and
 * passes it to bind. bind resolves each view by id and throws if any is absent, so a returned
 * instance always has all three references set.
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

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashMainDesign;

  @NonNull
  public final ImageView splashTopDesign;

  /**
   * Declared as TextView, so any TextView subclass with id start_button passes bind's cast.
   */
  @NonNull
  public final TextView startButton;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashMainDesign, @NonNull ImageView splashTopDesign,
      @NonNull TextView startButton) {
    this.rootView = rootView;
    this.splashMainDesign = splashMainDesign;
    this.splashTopDesign = splashTopDesign;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below is what attaches the
    // root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first lookup that returns null. For example, if splash_top_design is missing,
    // start_button is never searched for and id names splash_top_design.
    missingId: {
      id = R.id.splash_main_design;
      ImageView splashMainDesign = (ImageView) rootView.findViewById(id);
      if (splashMainDesign == null) {
        break missingId;
      }

      id = R.id.splash_top_design;
      ImageView splashTopDesign = (ImageView) rootView.findViewById(id);
      if (splashTopDesign == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = (TextView) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, splashMainDesign,
          splashTopDesign, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
