/*
 * Binds apply_inventory_seller_note_item_view: a LinearLayout root with a nested LinearLayout
 * whose id is notes. Both inflate overloads reach bind, which either returns an instance holding
 * the root and notes or throws a NullPointerException naming notes.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds apply_inventory_seller_note_item_view: the seller application's notes: their rows (written from ApplyInventorySellerFragment)
 */
public final class ApplyInventorySellerNoteItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly; this class itself never
   * adds any.
   */
  @NonNull
  public final LinearLayout notes;

  public ApplyInventorySellerNoteItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notes) {
    this.rootView = rootView;
    this.notes = notes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyInventorySellerNoteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyInventorySellerNoteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_inventory_seller_note_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyInventorySellerNoteItemViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.notes;
      // The assignment casts the lookup result to LinearLayout; a view with id notes of another
      // view class throws ClassCastException instead of reaching the missing-id message.
      LinearLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      return new ApplyInventorySellerNoteItemViewBinding((LinearLayout) rootView, notes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
