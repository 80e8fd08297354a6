/*
 * Inflates change_password_fragment or wraps a copy that is already inflated, then exposes its
 * LinearLayout root, two InputBox fields, a save Button and a ProgressBar. bind checks each id in
 * turn and throws as soon as one is missing, so a binding exists only when all four views are
 * present.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.dorrivan.kream.ui.widget.InputBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds change_password_fragment (written with its screen, from the views the screen reads).
 */
public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both password fields have the type InputBox, so the constructor accepts them swapped without
   * complaint. bind passes oldPassword first.
   */
  @NonNull
  public final InputBox oldPassword;

  @NonNull
  public final InputBox newPassword;

  @NonNull
  public final Button save;

  @NonNull
  public final ProgressBar progressBar;

  public ChangePasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull InputBox oldPassword, @NonNull InputBox newPassword, @NonNull Button save, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.save = save;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If parent is given it sets layout params only, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup throws on its own. For example, a layout with oldPassword and newPassword but no
    // save fails at the third check with a message naming save, and progressBar is never looked
    // up.
    InputBox oldPassword = ViewBindings.findChildViewById(rootView, R.id.oldPassword);
    if (oldPassword == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.oldPassword));
    }
    InputBox newPassword = ViewBindings.findChildViewById(rootView, R.id.newPassword);
    if (newPassword == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.newPassword));
    }
    Button save = ViewBindings.findChildViewById(rootView, R.id.save);
    if (save == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.save));
    }
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBar));
    }
    // The root view must be a LinearLayout; otherwise the cast throws ClassCastException.
    return new ChangePasswordFragmentBinding((LinearLayout) rootView, oldPassword, newPassword, save, progressBar);
  }
}
