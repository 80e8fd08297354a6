/*
 * Gives AddressListEditDialog typed references to its layout's text views and the extra row.
 * Either inflate overload builds the tree from address_list_edit_dialog and passes the root to
 * bind. bind finds the five required children in a fixed order and returns them with the root. It
 * throws naming the first child that is absent.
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
 * Binds address_list_edit_dialog (written from AddressListEditDialog, the views it reads: the address's name,
 * the default row and its action, the edit and delete actions).
 */
public final class AddressListEditDialogBinding implements ViewBinding {
  /**
   * Outermost view of the dialog layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView extraText;

  /**
   * A container row, held apart from extraText inside it, so the whole row can be handled as one
   * view.
   */
  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public AddressListEditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView extraText, @NonNull LinearLayout extraLayout, @NonNull TextView valueText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.extraText = extraText;
    this.extraLayout = extraLayout;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the parent only supplies layout parameters;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.address_list_edit_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload above with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves the id of the first absent view,
    // used for the error below.
    missingId: {
      id = R.id.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }
      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new AddressListEditDialogBinding((LinearLayout) rootView, extraText, extraLayout, valueText, subtitleText, titleText);
    }
    // getResourceName gives the package:id/name form, so the error names the view as it appears in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
