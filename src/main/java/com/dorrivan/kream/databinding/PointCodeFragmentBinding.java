/*
 * Binds point_code_fragment's LinearLayout root with an EditText for the code and a redeem Button.
 * inflate builds the tree and passes the root to bind. bind requires pointCode and then
 * redeemButton, and throws naming whichever it fails to find first. R is written fully qualified
 * because it is not imported here.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds point_code_fragment (written from PointCodeFragment, the views it reads: the code field and the redeem
 * button).
 */
public final class PointCodeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText pointCode;

  @NonNull
  public final Button redeemButton;

  /**
   * Stores the three views without checks; bind is the path that guarantees both children exist.
   */
  public PointCodeFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText pointCode, @NonNull Button redeemButton) {
    this.rootView = rootView;
    this.pointCode = pointCode;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.point_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If pointCode is absent the block exits with id equal to R.id.pointCode and redeemButton is
    // not searched; otherwise a missing button leaves id at R.id.redeemButton.
    missingId: {
      id = com.dorrivan.kream.R.id.pointCode;
      EditText pointCode = ViewBindings.findChildViewById(rootView, id);
      if (pointCode == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.redeemButton;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new PointCodeFragmentBinding((LinearLayout) rootView, pointCode, redeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
