/*
 * Wraps the shimmer layout, whose only bound view is its ShimmerFrameLayout root. bind looks up no
 * children, so the only failures are a null root or a root of another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

public final class ShimmerBinding4 implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerBinding4(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ShimmerBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding4 bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView instead of producing a
    // binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerBinding4((ShimmerFrameLayout) rootView);
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
