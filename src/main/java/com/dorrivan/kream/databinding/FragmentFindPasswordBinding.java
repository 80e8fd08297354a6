/*
 * Holds the root LinearLayout of fragment_find_password with two InputBox fields, phone and email,
 * and the find Button. bind looks up the three views in that order and throws a
 * NullPointerException naming the first missing one, so any returned binding has all three. The
 * two-argument inflate builds and optionally attaches the tree; the one-argument inflate passes no
 * parent and no attach.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.dorrivan.kream.ui.widget.InputBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds fragment_find_password (written with its screen, from the views the screen reads).
 */
public final class FragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputBox phoneInput;

  @NonNull
  public final InputBox emailInput;

  @NonNull
  public final Button findButton;

  public FragmentFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull InputBox phoneInput, @NonNull InputBox emailInput, @NonNull Button findButton) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.findButton = findButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned root is the LinearLayout that
    // bind expects. Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordBinding bind(@NonNull View rootView) {
    // The order of the checks fixes which id is reported. With emailInput and findButton both
    // absent, the check on emailInput throws first and findButton is never looked up.
    InputBox phoneInput = ViewBindings.findChildViewById(rootView, R.id.phoneInput);
    if (phoneInput == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.phoneInput));
    }
    InputBox emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
    if (emailInput == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emailInput));
    }
    Button findButton = ViewBindings.findChildViewById(rootView, R.id.findButton);
    if (findButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.findButton));
    }
    // Reached only when all three lookups succeeded. The cast needs the layout's root to be a
    // LinearLayout.
    return new FragmentFindPasswordBinding((LinearLayout) rootView, phoneInput, emailInput, findButton);
  }
}
