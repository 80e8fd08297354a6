/*
 * Inflates or binds shimmer_profile, whose ShimmerFrameLayout root has no child views looked up.
 * Both inflate overloads go through bind, which only checks and casts the root. The constructor
 * and root field are private, so getRoot is the only accessor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the shimmer_profile layout: a loading placeholder row shown as is (no views bound).
 */
public final class ShimmerProfileBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerProfileBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProfileBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, so this check gives a null root a named error before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    return new ShimmerProfileBinding((ShimmerFrameLayout) rootView);
  }
}
