/*
 * Wraps the inflated item_raffle_shimmer layout, whose root is a ShimmerFrameLayout that callers
 * reach through getRoot. Both inflate overloads end in bind, which only casts the root and looks
 * up no child views.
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
 * Binds item_raffle_shimmer: the shimmering placeholder of a raffle cell.
 */
public final class ItemRaffleShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ItemRaffleShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaffleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaffleShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_raffle_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaffleShimmerBinding bind(@NonNull View rootView) {
    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    return new ItemRaffleShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
