/*
 * Gives the add/edit portfolio screen typed references to its layout's views. The inflate
 * overloads build the tree from add_portfolio_fragment and hand the root to bind. bind looks up
 * the toolbar, list, button and progress bar in that order and returns them with the root. It
 * throws on the first view that cannot be found.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds add_portfolio_fragment, the add/edit portfolio screen: its toolbar, the size and price rows, the save button and a progress bar.
 */
public final class AddPortfolioFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout; getRoot returns it, so the owner attaches or displays this
   * one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar progressBar;

  public AddPortfolioFragmentBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull Button submitButton, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddPortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false here even when attaching is wanted: the parent is used
    // only for layout parameters, and the real attach happens below.
    View root = inflater.inflate(R.layout.add_portfolio_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must supply
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPortfolioFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves the failing id in place for
    // the error below.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, the layout's root type.
      return new AddPortfolioFragmentBinding((LinearLayout) rootView, toolbar, recyclerView, submitButton, progressBar);
    }
    // The first absent view ends binding with an exception naming it, rather than a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
