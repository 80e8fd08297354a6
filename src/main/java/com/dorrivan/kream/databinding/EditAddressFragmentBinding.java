/*
 * Supplies typed handles to the address edit screen's inputs, texts, default check box and save
 * control, under a ScrollView root. inflate builds the tree, and bind collects the ten children in
 * a fixed order. The first one not found stops the binding, and its id is turned into a readable
 * name for the NullPointerException. The fields never change after construction.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds edit_address_fragment (written with EditAddressFragment: the recipient, phone, postal code and its
 * search, address, detail address with its length, the default check and the save button).
 */
public final class EditAddressFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView postalCodeText;

  @NonNull
  public final TextView findPostalCodeButton;

  @NonNull
  public final TextView address1Text;

  @NonNull
  public final EditText address2Input;

  @NonNull
  public final TextView address2Length;

  @NonNull
  public final CheckBox defaultCheck;

  @NonNull
  public final TextView saveButton;

  /**
   * Takes the views in the order in which bind finds them; the constructor checks nothing itself.
   */
  public EditAddressFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull TextView phoneError, @NonNull TextView postalCodeText, @NonNull TextView findPostalCodeButton, @NonNull TextView address1Text, @NonNull EditText address2Input, @NonNull TextView address2Length, @NonNull CheckBox defaultCheck, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.phoneError = phoneError;
    this.postalCodeText = postalCodeText;
    this.findPostalCodeButton = findPostalCodeButton;
    this.address1Text = address1Text;
    this.address2Input = address2Input;
    this.address2Length = address2Length;
    this.defaultCheck = defaultCheck;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies LayoutParams for the ScrollView root; the view is added to it
    // only when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.edit_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressFragmentBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id, so the read after the block always sees the id of
    // the failed lookup, which Java's definite-assignment rule also requires.
    int id;
    missingId: {
      id = R.id.nameInput;
      // Each lookup casts to the field's type at the assignment, so a nameInput that is not an
      // EditText throws ClassCastException instead of reaching the missing-view path.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.phoneError;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }
      id = R.id.postalCodeText;
      TextView postalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeText == null) {
        break missingId;
      }
      id = R.id.findPostalCodeButton;
      // findPostalCodeButton and saveButton are typed TextView, so any TextView subclass in the
      // layout, a Button included, binds here.
      TextView findPostalCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (findPostalCodeButton == null) {
        break missingId;
      }
      id = R.id.address1Text;
      TextView address1Text = ViewBindings.findChildViewById(rootView, id);
      if (address1Text == null) {
        break missingId;
      }
      id = R.id.address2Input;
      EditText address2Input = ViewBindings.findChildViewById(rootView, id);
      if (address2Input == null) {
        break missingId;
      }
      id = R.id.address2Length;
      TextView address2Length = ViewBindings.findChildViewById(rootView, id);
      if (address2Length == null) {
        break missingId;
      }
      id = R.id.defaultCheck;
      // defaultCheck must be a CheckBox or a subclass of it.
      CheckBox defaultCheck = ViewBindings.findChildViewById(rootView, id);
      if (defaultCheck == null) {
        break missingId;
      }
      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // Reached only with all ten children found; the root must then be a ScrollView, or the cast
      // throws ClassCastException.
      return new EditAddressFragmentBinding((ScrollView) rootView, nameInput, phoneInput, phoneError, postalCodeText, findPostalCodeButton, address1Text, address2Input, address2Length, defaultCheck, saveButton);
    }
    // Example: if nameInput and phoneInput are found but phoneError is not, id equals
    // R.id.phoneError here, and the message ends with id/phoneError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
