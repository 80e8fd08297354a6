/*
 * Binds a LinearLayout root holding three text views: the title and the set-default and delete
 * actions. It offers only the three-argument inflate, which passes its root to bind. bind checks
 * titleText, setDefaultText and deleteText in that order and throws, naming the first one absent.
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
 * Binds payment_list_edit_dialog (written from PaymentListEditDialog, the views it reads: the card's
 * name and number, the set-default and delete actions).
 */
public final class PaymentListEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView setDefaultText;

  @NonNull
  public final TextView deleteText;

  /**
   * Stores the three text views as given; bind is the only path here that checks they exist.
   */
  public PaymentListEditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView setDefaultText, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.setDefaultText = setDefaultText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers must pass null and false themselves when there is no
   * container; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static PaymentListEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_list_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // If titleText is found but setDefaultText is not, the second check breaks out with id equal
    // to R.id.setDefaultText, deleteText is not searched, and the message names setDefaultText.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.setDefaultText;
      TextView setDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultText == null) {
        break missingId;
      }
      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new PaymentListEditDialogBinding((LinearLayout) rootView, titleText, setDefaultText, deleteText);
    }
    // Reached only through a break, so id is the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
