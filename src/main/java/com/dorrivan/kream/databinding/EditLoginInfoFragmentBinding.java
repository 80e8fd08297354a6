/*
 * Exposes the login info screen's views: four InputBox widgets, two buttons and a deregister text
 * inside a ScrollView. bind checks each id in turn and, as soon as one cannot be found, throws
 * NullPointerException naming that id's resource. Otherwise it returns a binding whose final
 * fields point into the inflated tree. inflate creates the tree and hands its root to bind.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.dorrivan.kream.ui.widget.InputBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds edit_login_info_fragment (written with its screen, from the views the screen reads).
 */
public final class EditLoginInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final InputBox email;

  @NonNull
  public final InputBox phone;

  @NonNull
  public final InputBox password;

  @NonNull
  public final InputBox size;

  @NonNull
  public final Button editPhone;

  @NonNull
  public final Button editPassword;

  @NonNull
  public final TextView deregister;

  /**
   * Assigns the fields one to one; nothing here inspects the views, so building a binding directly
   * skips every check that bind makes.
   */
  public EditLoginInfoFragmentBinding(@NonNull ScrollView rootView, @NonNull InputBox email, @NonNull InputBox phone, @NonNull InputBox password, @NonNull InputBox size, @NonNull Button editPhone, @NonNull Button editPassword, @NonNull TextView deregister) {
    this.rootView = rootView;
    this.email = email;
    this.phone = phone;
    this.password = password;
    this.size = size;
    this.editPhone = editPhone;
    this.editPassword = editPassword;
    this.deregister = deregister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLoginInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ScrollView root that bind
    // casts; a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.edit_login_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLoginInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLoginInfoFragmentBinding bind(@NonNull View rootView) {
    // email, phone, password and size must each be an InputBox or a subclass; a different view
    // class under one of these ids throws ClassCastException at its assignment.
    InputBox email = ViewBindings.findChildViewById(rootView, R.id.email);
    if (email == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.email));
    }
    InputBox phone = ViewBindings.findChildViewById(rootView, R.id.phone);
    if (phone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.phone));
    }
    InputBox password = ViewBindings.findChildViewById(rootView, R.id.password);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.password));
    }
    InputBox size = ViewBindings.findChildViewById(rootView, R.id.size);
    if (size == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.size));
    }
    // Lookups run email, phone, password, size, editPhone, editPassword, then deregister; when
    // several are absent, the earliest in this order is the one reported.
    Button editPhone = ViewBindings.findChildViewById(rootView, R.id.editPhone);
    if (editPhone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editPhone));
    }
    Button editPassword = ViewBindings.findChildViewById(rootView, R.id.editPassword);
    if (editPassword == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.editPassword));
    }
    // deregister is typed TextView, so a Button or other TextView subclass with this id also
    // binds.
    TextView deregister = ViewBindings.findChildViewById(rootView, R.id.deregister);
    if (deregister == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.deregister));
    }
    // The ScrollView cast of the root is the final step, after all seven children were found.
    return new EditLoginInfoFragmentBinding((ScrollView) rootView, email, phone, password, size, editPhone, editPassword, deregister);
  }
}
