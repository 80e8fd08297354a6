/*
 * Binds the return-info layout: a FrameLayout root with a SwipeRefreshLayout, a RecyclerView and
 * an included view bound through FrameRootBinding. bind finds the three views by id in order,
 * hands the included view to FrameRootBinding.bind, and only then builds this binding.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FrameRootBinding;
import com.dorrivan.kream.R;

/**
 * Binds return_info_fragment: a refund's or exchange's details in a pull-to-refresh list, with the
 * included progress frame ({@code toolbar}) the screen shows while a request runs.
 */
public final class ReturnInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a view: it holds what FrameRootBinding.bind returned for the view with
   * id toolbar.
   */
  @NonNull
  public final FrameRootBinding toolbar;

  public ReturnInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameRootBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. A true attachToParent with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.return_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnInfoFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typed access goes
      // through the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all three lookups succeeded. Anything this call throws leaves the method
      // before a ReturnInfoFragmentBinding is built.
      FrameRootBinding binding_toolbar = FrameRootBinding.bind(toolbar);

      return new ReturnInfoFragmentBinding((FrameLayout) rootView, refreshLayout, recyclerView,
          binding_toolbar);
    }
    // id still holds the id whose lookup returned null, for example R.id.recycler_view when the
    // list is absent, and getResourceName turns it into the full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
