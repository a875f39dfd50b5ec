/*
 * Binds the fragment_recent layout: a ConstraintLayout root with a RecyclerView and an androidx
 * SearchView under recent_recycler_view and recent_search_view. inflate creates the view tree, and
 * bind finds the two views in that order. It either wraps them with the root or throws a
 * NullPointerException naming the first one not found.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final SearchView recentSearchView;

  private FragmentRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentRecyclerView, @NonNull SearchView recentSearchView) {
    this.rootView = rootView;
    this.recentRecyclerView = recentRecyclerView;
    this.recentSearchView = recentSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_recycler_view;
      RecyclerView recentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_search_view;
      // A view found under recent_search_view that is not an androidx SearchView throws
      // ClassCastException here rather than being reported as missing.
      SearchView recentSearchView = (SearchView) rootView.findViewById(id);
      if (recentSearchView == null) {
        break missingId;
      }

      return new FragmentRecentBinding((ConstraintLayout) rootView, recentRecyclerView,
          recentSearchView);
    }
    // Reached only by a break, with id set to whichever lookup failed; for a missing
    // recent_search_view the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
