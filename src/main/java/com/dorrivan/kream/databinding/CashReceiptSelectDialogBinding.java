/*
 * Inflates cash_receipt_select_dialog or wraps a copy that is already inflated, then exposes its
 * LinearLayout root and the RecyclerView under id recyclerView.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds cash_receipt_select_dialog (written from CashReceiptSelectDialog, the view it reads: the
 * list of receipt types).
 */
public final class CashReceiptSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public CashReceiptSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashReceiptSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_receipt_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes a null parent, so the layout params from the layout file's root are not applied and the
   * view is not attached.
   */
  @NonNull
  public static CashReceiptSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashReceiptSelectDialogBinding bind(@NonNull View rootView) {
    // With only one required view, the id is used directly instead of being kept in a variable.
    // When the view is absent, the NullPointerException message names recyclerView.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new CashReceiptSelectDialogBinding((LinearLayout) rootView, recyclerView);
  }
}
