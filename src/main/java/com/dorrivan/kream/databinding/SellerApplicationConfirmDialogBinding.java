/*
 * Holds the LinearLayout root and two Buttons, close and complete, of the
 * seller_application_confirm_dialog layout. inflate creates the view tree and passes it to bind.
 * bind looks up close, then complete, and throws NullPointerException naming the first one it
 * cannot find, so a returned instance holds both buttons.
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
 * Binds seller_application_confirm_dialog: the seller application's confirm sheet: its close and complete buttons (written from SellerApplicationConfirmDialog)
 */
public final class SellerApplicationConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button complete;

  public SellerApplicationConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull Button close, @NonNull Button complete) {
    this.rootView = rootView;
    this.close = close;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerApplicationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerApplicationConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false applies LayoutParams derived from parent
    // to the new root while returning that root. The root is then added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.seller_application_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerApplicationConfirmDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.complete;
      // Reached only when close was found. If complete is then absent, id holds R.id.complete and
      // the message ends with a resource name ending in id/complete.
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      return new SellerApplicationConfirmDialogBinding((LinearLayout) rootView, close, complete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
