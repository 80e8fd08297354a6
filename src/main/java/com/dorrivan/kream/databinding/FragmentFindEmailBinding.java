/*
 * Holds the root LinearLayout of fragment_find_email with its InputBox for the phone and its find
 * Button. bind checks each of the two views in turn and throws a NullPointerException naming the
 * first one missing, so a returned binding always has both. The two-argument inflate creates the
 * tree; the one-argument form calls it with no parent and no attach.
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
 * Binds fragment_find_email (written with its screen, from the views the screen reads).
 */
public final class FragmentFindEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputBox phoneInput;

  @NonNull
  public final Button findButton;

  public FragmentFindEmailBinding(@NonNull LinearLayout rootView, @NonNull InputBox phoneInput, @NonNull Button findButton) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.findButton = findButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned root is the LinearLayout that
    // bind expects. Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindEmailBinding bind(@NonNull View rootView) {
    // phoneInput is checked before findButton, so if both are missing the message names
    // phoneInput.
    InputBox phoneInput = ViewBindings.findChildViewById(rootView, R.id.phoneInput);
    if (phoneInput == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.phoneInput));
    }
    Button findButton = ViewBindings.findChildViewById(rootView, R.id.findButton);
    if (findButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.findButton));
    }
    // The cast needs the layout's root to be a LinearLayout.
    return new FragmentFindEmailBinding((LinearLayout) rootView, phoneInput, findButton);
  }
}
