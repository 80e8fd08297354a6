/*
 * Gives each size row of the wish dialogs typed references to its label and wish mark. inflate
 * builds one row from add_wish_item_view and passes its root to bind. bind looks up both views in
 * order and returns them with the root, or throws naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds add_wish_item_view: a size of the size dialogs: its label and the wish mark (written from the dialogs' rows).
 */
public final class AddWishItemViewBinding implements ViewBinding {
  /**
   * Root of one row, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView wish;

  public AddWishItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView size, @NonNull ImageView wish) {
    this.rootView = rootView;
    this.size = size;
    this.wish = wish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWishItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates one detached row, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWishItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if given, supplies only layout
    // parameters.
    View root = inflater.inflate(R.layout.add_wish_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWishItemViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Each lookup records its id first, so a break reports the right view.
    missingId: {
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.wish;
      ImageView wish = ViewBindings.findChildViewById(rootView, id);
      if (wish == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new AddWishItemViewBinding((ConstraintLayout) rootView, size, wish);
    }
    // The numeric id becomes its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
