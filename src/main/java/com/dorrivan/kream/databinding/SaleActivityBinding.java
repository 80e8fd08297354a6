/*
 * Binds the sale screen's layout, a FrameLayout root holding one FrameLayout container, and
 * exposes both through final fields. inflate defers to bind, which finds container below the root
 * or throws a NullPointerException naming it.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds sale_activity: SaleActivity's layout: the container its selling list or detail goes in (written from SaleActivity and its Hilt base)
 */
public final class SaleActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the single child lookup; because it is the only required view, any missing-view error
   * here always names container.
   */
  @NonNull
  public final FrameLayout container;

  public SaleActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleActivityBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches below rootView, so an id set on the root itself would not
      // satisfy this lookup.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new SaleActivityBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
