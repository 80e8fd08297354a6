/*
 * Binds product_detail_content to a FrameLayout root plus four children found by id: a
 * SwipeRefreshLayout, an AppBarLayout and two ComposeViews. bind looks them up in declaration
 * order and builds the binding once all four are present. Otherwise it throws NullPointerException
 * naming the first absent id, and the inflate overloads reach the same outcome since both end in
 * bind.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Written from its caller (ProductDetailScreen inflates it and reads these views): the binding of layout product_detail_content.
 */
public final class ProductDetailContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView displayImagesView;

  @NonNull
  public final ComposeView itemsView;

  /**
   * Stores the five views without checks; only bind makes sure they are non-null.
   */
  public ProductDetailContentBinding(@NonNull FrameLayout root, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull ComposeView displayImagesView, @NonNull ComposeView itemsView) {
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.appBarLayout = appBarLayout;
    this.displayImagesView = displayImagesView;
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and attaching happens through addView below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.product_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailContentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the id that was not found. With
    // swipeRefreshLayout and appBarLayout present but displayImagesView absent, the error names
    // R.id.displayImagesView.
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.displayImagesView;
      ComposeView displayImagesView = ViewBindings.findChildViewById(rootView, id);
      if (displayImagesView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      ComposeView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ProductDetailContentBinding((FrameLayout) rootView, swipeRefreshLayout, appBarLayout, displayImagesView, itemsView);
    }
    // The id becomes its full package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
