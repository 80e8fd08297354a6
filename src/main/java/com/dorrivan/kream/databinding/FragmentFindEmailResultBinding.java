/*
 * Holds the root LinearLayout of fragment_find_email_result with the TextView that shows an email
 * and the login Button. bind resolves the two views among the root's children in that order and
 * throws a NullPointerException with the resource name of the first one not found. The
 * two-argument inflate creates the tree with a parent and an attach flag; the one-argument inflate
 * uses no parent and does not attach.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds fragment_find_email_result (written with its screen, from the views the screen reads).
 */
public final class FragmentFindEmailResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final Button loginButton;

  public FragmentFindEmailResultBinding(@NonNull LinearLayout rootView, @NonNull TextView emailText, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindEmailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned root is the LinearLayout that
    // bind expects. Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_email_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindEmailResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindEmailResultBinding bind(@NonNull View rootView) {
    // emailText is checked first, so when both views are absent the message names emailText and
    // loginButton is never looked up.
    TextView emailText = ViewBindings.findChildViewById(rootView, R.id.emailText);
    if (emailText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emailText));
    }
    Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginButton));
    }
    // Reached only when both lookups succeeded. The cast needs the layout's root to be a
    // LinearLayout.
    return new FragmentFindEmailResultBinding((LinearLayout) rootView, emailText, loginButton);
  }
}
