/*
 * Holds the views of the apply_inventory_seller_fragment layout under a LinearLayout root: a
 * Toolbar, three text views, a ProgressBar and a RecyclerView. The static inflate overloads create
 * the view tree and pass its root to bind, which resolves the six views one after another and
 * returns a binding holding all of them. The first absent id stops the search and is reported in a
 * NullPointerException. The fields are public and final, so holders read them directly and nothing
 * in the class changes them after construction.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds apply_inventory_seller_fragment: the storage seller application: its toolbar and title, the user's inspection pass rate and finished sales, the steps list, and the progress over it (written from ApplyInventorySellerFragment)
 */
public final class ApplyInventorySellerFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView authenticationSuccessPercentage;

  @NonNull
  public final TextView finishedSellingCount;

  @NonNull
  public final ProgressBar progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order matches the order in which bind looks up the views and passes them here,
   * so adding a view means changing the field, this constructor and bind together.
   */
  public ApplyInventorySellerFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TextView authenticationSuccessPercentage, @NonNull TextView finishedSellingCount, @NonNull ProgressBar progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.authenticationSuccessPercentage = authenticationSuccessPercentage;
    this.finishedSellingCount = finishedSellingCount;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyInventorySellerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyInventorySellerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; when
    // attachToParent is true it is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.apply_inventory_seller_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyInventorySellerFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order and one missing view aborts the rest, so a layout lacking both
      // progress_layout and recycler_view reports only progress_layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.authentication_success_percentage;
      TextView authenticationSuccessPercentage = ViewBindings.findChildViewById(rootView, id);
      if (authenticationSuccessPercentage == null) {
        break missingId;
      }
      id = R.id.finished_selling_count;
      TextView finishedSellingCount = ViewBindings.findChildViewById(rootView, id);
      if (finishedSellingCount == null) {
        break missingId;
      }
      id = R.id.progress_layout;
      ProgressBar progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ApplyInventorySellerFragmentBinding((LinearLayout) rootView, toolbar, title, authenticationSuccessPercentage, finishedSellingCount, progressLayout, recyclerView);
    }
    // Turns the numeric id into its resource name so the message shows a readable entry name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
