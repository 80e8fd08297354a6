/*
 * Binds product_filter_detail_item_view: a LinearLayout root holding an ImageView with id
 * check_box and a TextView with id text_view. Both inflate overloads finish in bind. bind resolves
 * the two children in that order, throws NullPointerException on the first one absent, and
 * otherwise returns the binding.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds product_filter_detail_item_view: one choice of a filter: its check mark and label
 */
public final class ProductFilterDetailItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as ImageView, so the layout's check_box view must be an ImageView or a
   * subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView textView;

  /**
   * Assigns the views unchecked; bind calls it only after both lookups succeed.
   */
  public ProductFilterDetailItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.product_filter_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterDetailItemViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ProductFilterDetailItemViewBinding((LinearLayout) rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
