/*
 * Gives typed access to the invalid-user layout: its LinearLayout root and its two buttons.
 * Callers reach bind either through one of the inflate overloads or by passing in a view that is
 * already inflated. bind looks up both buttons and throws a NullPointerException naming the first
 * one it cannot find.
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
 * Binds invalid_user_fragment (written with InvalidUserFragment: its two buttons).
 */
public final class InvalidUserFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button identifyButton;

  @NonNull
  public final Button loginButton;

  public InvalidUserFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button identifyButton, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.identifyButton = identifyButton;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters. Attaching happens in the
    // explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.invalid_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidUserFragmentBinding bind(@NonNull View rootView) {
    // identifyButton is looked up first, so when both buttons are absent the exception names
    // identifyButton.
    Button identifyButton = ViewBindings.findChildViewById(rootView, R.id.identifyButton);
    if (identifyButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.identifyButton));
    }
    Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginButton));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws a
    // ClassCastException here.
    return new InvalidUserFragmentBinding((LinearLayout) rootView, identifyButton, loginButton);
  }
}
