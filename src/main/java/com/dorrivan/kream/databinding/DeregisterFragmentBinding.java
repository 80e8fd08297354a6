/*
 * Binds the deregister screen's credit text, agreements container and deregister button. bind
 * throws straight from each failed lookup instead of jumping to shared error code, so each check
 * names its own id in its message.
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
 * Binds deregister_fragment (written with DeregisterFragment: the usable credit, the agreements, the button).
 */
public final class DeregisterFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final LinearLayout agreements;

  @NonNull
  public final Button deregisterButton;

  /**
   * No checks run here; a binding built directly with null views lacks the guarantees that bind
   * gives.
   */
  public DeregisterFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView creditText, @NonNull LinearLayout agreements, @NonNull Button deregisterButton) {
    this.rootView = rootView;
    this.creditText = creditText;
    this.agreements = agreements;
    this.deregisterButton = deregisterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeregisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root LayoutParams from that parent even when the root is not
    // attached, unlike the one-argument inflate.
    View root = inflater.inflate(R.layout.deregister_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeregisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a root inflated from this layout; the views found are the ones in that tree, so changes
   * made through the fields show in it.
   */
  @NonNull
  public static DeregisterFragmentBinding bind(@NonNull View rootView) {
    // Lookups run creditText, agreements, then deregisterButton; if both agreements and
    // deregisterButton are absent, only agreements is reported.
    TextView creditText = ViewBindings.findChildViewById(rootView, R.id.creditText);
    if (creditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.creditText));
    }
    LinearLayout agreements = ViewBindings.findChildViewById(rootView, R.id.agreements);
    if (agreements == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.agreements));
    }
    Button deregisterButton = ViewBindings.findChildViewById(rootView, R.id.deregisterButton);
    if (deregisterButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.deregisterButton));
    }
    // A root that is not a LinearLayout throws ClassCastException, but only after all three
    // lookups pass.
    return new DeregisterFragmentBinding((LinearLayout) rootView, creditText, agreements, deregisterButton);
  }
}
