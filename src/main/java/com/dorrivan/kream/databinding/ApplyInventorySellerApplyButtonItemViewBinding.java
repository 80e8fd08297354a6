/*
 * Wraps the apply_inventory_seller_apply_button_item_view layout: a LinearLayout root holding one
 * Button with id apply. Callers either inflate the layout through one of the two inflate overloads
 * or hand an existing root to bind. Both paths finish in bind, so a binding only exists once the
 * button has been found.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds apply_inventory_seller_apply_button_item_view: the seller application's apply button (written from ApplyInventorySellerFragment)
 */
public final class ApplyInventorySellerApplyButtonItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button apply;

  public ApplyInventorySellerApplyButtonItemViewBinding(@NonNull LinearLayout rootView, @NonNull Button apply) {
    this.rootView = rootView;
    this.apply = apply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyInventorySellerApplyButtonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached; a caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyInventorySellerApplyButtonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_inventory_seller_apply_button_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyInventorySellerApplyButtonItemViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root view throws
      // ClassCastException here.
      return new ApplyInventorySellerApplyButtonItemViewBinding((LinearLayout) rootView, apply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
