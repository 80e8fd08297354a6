/*
 * Binds one reason row, a LinearLayout holding the single text textAlias; each inflate call yields
 * a new binding with new views, one per row.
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
 * Binds deregister_review_reason_item (one reason the account cannot be deleted yet, DeregisterReviewDialog).
 */
public final class DeregisterReviewReasonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textAlias;

  public DeregisterReviewReasonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textAlias) {
    this.rootView = rootView;
    this.textAlias = textAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeregisterReviewReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the target parent with attachToParent false gives the row that parent's LayoutParams
    // without adding it; passing true appends the row as the parent's last child.
    View root = inflater.inflate(R.layout.deregister_review_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeregisterReviewReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeregisterReviewReasonItemBinding bind(@NonNull View rootView) {
    // The only required child; if it is absent the row cannot be bound, and the
    // NullPointerException names textAlias.
    TextView textAlias = ViewBindings.findChildViewById(rootView, R.id.textAlias);
    if (textAlias == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textAlias));
    }
    // The row root must be a LinearLayout, or the cast throws ClassCastException.
    return new DeregisterReviewReasonItemBinding((LinearLayout) rootView, textAlias);
  }
}
