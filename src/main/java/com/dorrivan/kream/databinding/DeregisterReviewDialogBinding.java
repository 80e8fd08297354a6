/*
 * Binds the deregister review dialog layout: four texts, two buttons, two LinearLayout groups and
 * a FrameLayout under a LinearLayout root. inflate creates that tree, and bind fetches each view
 * by id. bind throws NullPointerException at the first view absent. Otherwise it returns a binding
 * whose final fields keep those views for as long as the binding is held.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds deregister_review_dialog (written with DeregisterReviewDialog, from the views it reads).
 */
public final class DeregisterReviewDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final FrameLayout frame;

  /**
   * Parameters follow the order in which bind looks the views up, not the first, second and third
   * of the names; firstText comes sixth, after primaryButton, so direct callers must match
   * positions with care.
   */
  public DeregisterReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText, @NonNull TextView secondText, @NonNull LinearLayout group, @NonNull TextView thirdText, @NonNull Button primaryButton, @NonNull TextView firstText, @NonNull LinearLayout container, @NonNull Button secondaryButton, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.secondText = secondText;
    this.group = group;
    this.thirdText = thirdText;
    this.primaryButton = primaryButton;
    this.firstText = firstText;
    this.container = container;
    this.secondaryButton = secondaryButton;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeregisterReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root itself, then attaches by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.deregister_review_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeregisterReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The order of the lookups below decides which id is named when more than one is absent:
   * labelText is checked first and frame last.
   */
  @NonNull
  public static DeregisterReviewDialogBinding bind(@NonNull View rootView) {
    TextView labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
    if (labelText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.labelText));
    }
    TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondText));
    }
    // group is typed LinearLayout; a view with this id of another class throws ClassCastException
    // at this assignment, not the missing-view error.
    LinearLayout group = ViewBindings.findChildViewById(rootView, R.id.group);
    if (group == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.group));
    }
    TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.thirdText);
    if (thirdText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thirdText));
    }
    Button primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
    if (primaryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.primaryButton));
    }
    // firstText is checked after primaryButton, so a layout lacking both reports primaryButton.
    TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.firstText));
    }
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.container));
    }
    Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
    if (secondaryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondaryButton));
    }
    // frame is the last lookup and is reached only when the eight views before it were found.
    FrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.frame);
    if (frame == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.frame));
    }
    // The LinearLayout cast of the root comes after all nine lookups, so a wrong root type shows
    // up as ClassCastException only in an otherwise complete layout.
    return new DeregisterReviewDialogBinding((LinearLayout) rootView, labelText, secondText, group, thirdText, primaryButton, firstText, container, secondaryButton, frame);
  }
}
