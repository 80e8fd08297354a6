/*
 * Binds the apply_inventory_seller_default_item_view layout: an image and three text views under a
 * LinearLayout root. bind looks up the four views in field order and constructs the binding only
 * when all are present, so every field of a built instance refers to a view of that one inflated
 * tree.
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
 * Binds apply_inventory_seller_default_item_view: a step of the seller application: its image, title, description and note (written from ApplyInventorySellerFragment)
 */
public final class ApplyInventorySellerDefaultItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView note;

  public ApplyInventorySellerDefaultItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView note) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyInventorySellerDefaultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyInventorySellerDefaultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_inventory_seller_default_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyInventorySellerDefaultItemViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the failed
      // view. For example, with image found but title absent, id holds R.id.title and the message
      // ends in the resource name of title, in package:id/title form.
      id = R.id.image;
      // findChildViewById is generic, so assigning its result to ImageView adds a cast; a view
      // with this id but of another class throws ClassCastException rather than breaking out.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      return new ApplyInventorySellerDefaultItemViewBinding((LinearLayout) rootView, image, title, description, note);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
