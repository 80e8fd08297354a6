/*
 * Binds apply_inventory_seller_note, a LinearLayout root whose one required child is the note
 * TextView. inflate creates the tree and hands the root to bind, and bind returns a binding only
 * when note is found below that root.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds apply_inventory_seller_note: one note of the seller application (written from ApplyInventorySellerFragment)
 */
public final class ApplyInventorySellerNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView note;

  public ApplyInventorySellerNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyInventorySellerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyInventorySellerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent shape the root's layout
    // params, and inflate still returns this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.apply_inventory_seller_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyInventorySellerNoteBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the note is found, so a root of the wrong
      // class passes the lookup and then throws ClassCastException.
      return new ApplyInventorySellerNoteBinding((LinearLayout) rootView, note);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
