/*
 * Holds the ConstraintLayout root of item_row and seven required child views found by id. inflate
 * creates the views and hands the root to bind. bind looks up each child in a fixed order and
 * either builds the binding or throws, naming the first missing id. The fields are final and
 * public, so callers read the views directly after a successful bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds item_row: a raffle cell: image, badge, brand, name and the subscribe toggle.
 */
public final class ItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the row id passes the lookup.
   */
  @NonNull
  public final View row;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout trailingLayout;

  public ItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View row,
      @NonNull FrameLayout imageLayout,
      @NonNull ImageView actionIcon,
      @NonNull ImageView trailingIcon,
      @NonNull TextView title,
      @NonNull TextView label,
      @NonNull FrameLayout trailingLayout) {
    this.rootView = rootView;
    this.row = row;
    this.imageLayout = imageLayout;
    this.actionIcon = actionIcon;
    this.trailingIcon = trailingIcon;
    this.title = title;
    this.label = label;
    this.trailingLayout = trailingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if row exists but image_layout does not, the message names
    // image_layout.
    missingId: {
      id = R.id.row;
      View row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.trailing_layout;
      FrameLayout trailingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the lookups.
      return new ItemRowBinding((ConstraintLayout) rootView,
          row,
          imageLayout,
          actionIcon,
          trailingIcon,
          title,
          label,
          trailingLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
