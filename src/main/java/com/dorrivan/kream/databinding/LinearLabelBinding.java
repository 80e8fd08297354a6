/*
 * Wraps one status choice row: a LinearLayout root with a text view. The inflate overloads inflate
 * linear_label unattached, optionally add it to the parent, and call bind. bind casts the root and
 * looks up the text view.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds linear_label: one status choice of the status filter sheet
 */
public final class LinearLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public LinearLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.linear_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLabelBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup. A root that is not a LinearLayout therefore fails with a
    // ClassCastException even if the text view is present.
    LinearLayout root = (LinearLayout) rootView;
    // Unlike ViewBindings.findChildViewById, View.findViewById also checks rootView itself before
    // its descendants.
    TextView text = rootView.findViewById(R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
    }
    return new LinearLabelBinding(root, text);
  }
}
