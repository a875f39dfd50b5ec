/*
 * Holds the four child views of R.layout.item_layout, a CardView-rooted entry with a thumbnail, a
 * title, a type text and a further icon. inflate creates the card and passes it to bind, which
 * throws if any of the four ids is missing. Callers that pass a parent with attachToParent false
 * get layout params built for that parent while the card stays detached.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bellabex.reader.xls.excel.viewer.excelreader.R;

public final class ItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so this binding fits only a layout whose top element is a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView recyclerItemMoreId;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView recyclerItemMoreId, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.recyclerItemMoreId = recyclerItemMoreId;
    this.thumbnail = thumbnail;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_item_more_id;
      ImageView recyclerItemMoreId = (ImageView) rootView.findViewById(id);
      if (recyclerItemMoreId == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root is cast to CardView here,
      // after the child lookups.
      return new ItemLayoutBinding((CardView) rootView, recyclerItemMoreId, thumbnail, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
