/*
 * Gives typed access to product_filter_fragment: a ConstraintLayout root, a RecyclerView, an
 * ImageView, a plain View and a TextView found by id. The inflate overloads create the tree and
 * pass it to bind. bind resolves item_list, thumb_icon, scroll_track and section_label in that
 * order, and builds the binding only when all four exist.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds product_filter_fragment: a filter tab's list with its fast-scroll thumb, track and section label.
 */
public final class ProductFilterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView thumbIcon;

  /**
   * This field is typed as plain View, so any view class with id scroll_track satisfies bind; only
   * its absence fails.
   */
  @NonNull
  public final View scrollTrack;

  @NonNull
  public final TextView sectionLabel;

  /**
   * Stores the views as given; bind calls it only after every lookup returned non-null.
   */
  public ProductFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList,
      @NonNull ImageView thumbIcon,
      @NonNull View scrollTrack,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.thumbIcon = thumbIcon;
    this.scrollTrack = scrollTrack;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params, since attachToRoot is false. Attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // If item_list is present but thumb_icon is not, id holds R.id.thumb_icon at the break and
      // the message names it, even if later ids are also missing.
      id = R.id.thumb_icon;
      ImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbIcon == null) {
        break missingId;
      }

      id = R.id.scroll_track;
      View scrollTrack = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrack == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new ProductFilterFragmentBinding((ConstraintLayout) rootView,
          itemList,
          thumbIcon,
          scrollTrack,
          sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
