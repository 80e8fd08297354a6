/*
 * Binds the status_filter_dialog layout to its LinearLayout root, the itemList recycler view and
 * the retryButton button. inflate builds the view tree and hands the root to bind, which checks
 * each child and builds the instance. getRoot returns the root for the caller to display.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds status_filter_dialog: the transaction lists' status filter sheet: the status choices in a grid and a close button
 */
public final class StatusFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button retryButton;

  public StatusFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.status_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFilterDialogBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children are present.
    LinearLayout root = (LinearLayout) rootView;
    // Children are checked one at a time, itemList before retryButton, and the exception names the
    // first absent one by its full resource name.
    RecyclerView itemList = rootView.findViewById(R.id.itemList);
    if (itemList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemList));
    }
    Button retryButton = rootView.findViewById(R.id.retryButton);
    if (retryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retryButton));
    }
    return new StatusFilterDialogBinding(root, itemList, retryButton);
  }
}
