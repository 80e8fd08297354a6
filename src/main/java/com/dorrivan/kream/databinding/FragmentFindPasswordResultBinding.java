/*
 * Wraps the inflated fragment_find_password_result layout and holds typed references to its
 * LinearLayout root and its login button, so the screen reads views as fields. Either inflate
 * overload reads the layout and hands the root to bind, which looks up the button once and builds
 * the binding; a missing button stops construction with a NullPointerException.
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
 * Binds fragment_find_password_result (written with its screen, from the views the screen reads).
 */
public final class FragmentFindPasswordResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  public FragmentFindPasswordResultBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is done by addView below, and a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_find_password_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordResultBinding bind(@NonNull View rootView) {
    Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
    if (loginButton == null) {
      // getResourceName turns the numeric id into its resource name, so the message names the view
      // rather than a bare number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginButton));
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type raises
    // ClassCastException here.
    return new FragmentFindPasswordResultBinding((LinearLayout) rootView, loginButton);
  }
}
