/*
 * Binds the fragment_home layout: a ConstraintLayout root with a RecyclerView and an androidx
 * SearchView. inflate builds the tree, and bind looks both views up in that order. It returns a
 * binding holding all three views, or throws for the first view not found.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final SearchView homeSearchView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull SearchView homeSearchView) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSearchView = homeSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Only when attachToParent is true is parent used for more than layout params; a null parent
    // then fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing only home_recycler_view is
      // named in the exception.
      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_search_view;
      // The cast is to the androidx.appcompat SearchView; a framework SearchView under this id
      // would throw ClassCastException instead of counting as missing.
      SearchView homeSearchView = (SearchView) rootView.findViewById(id);
      if (homeSearchView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, homeRecyclerView, homeSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
