/*
 * Inflates the base_container_layout2 layout or wraps a copy that is already inflated, then
 * exposes its FrameLayout root and the FragmentContainerView under id navHostFragment. Both
 * inflate overloads end in bind, and bind is the only place where views are looked up. A layout
 * without that id therefore fails at binding time, with a NullPointerException that names the id,
 * rather than later at first use.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds base_container_layout2, the screen of the activities that host a navigation graph
 * (BaseContainerLayout2Binding::inflate into BaseActivity): a frame around the nav host, which
 * each activity finds by id and gives its graph.
 */
public final class BaseContainerLayout2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Found by bind below the root. A binding can only be built once bind has checked that this view
   * is present, so holding it here saves callers a findViewById.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  public BaseContainerLayout2Binding(@NonNull FrameLayout root,
      @NonNull FragmentContainerView navHostFragment) {
    this.root = root;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseContainerLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_* attributes get no container to produce
    // layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. When parent is given it only supplies layout params,
    // and attaching is done separately below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.base_container_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerLayout2Binding bind(@NonNull View rootView) {
    int id = R.id.navHostFragment;
    FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BaseContainerLayout2Binding((FrameLayout) rootView, navHostFragment);
  }
}
