/*
 * Binds a layout whose root is a ShimmerFrameLayout with no named children, so bind does no child
 * lookups and only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

public final class ShimmerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, a true attachToParent needs a non-null parent for the add
    // below.
    View root = inflater.inflate(R.layout.layout_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** inflate under the name the 95 inventory's list calls it by. */
  @NonNull
  public static ShimmerBinding inflateInto(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches the root first, and casting null succeeds in Java, which
    // would otherwise yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException here.
    return new ShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
