/*
 * Holds a ShimmerFrameLayout root plus two required children, shimmer_root and content_layout.
 * inflate creates the tree and hands it to bind. bind looks the children up in that order and
 * either returns the binding or throws NullPointerException, naming the first id it failed to
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds item_shimmer: the shimmering placeholder of the event banner.
 */
public final class ItemShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout shimmerRoot;

  /**
   * Typed as a plain View, so any view class with the content_layout id satisfies the lookup.
   */
  @NonNull
  public final View contentLayout;

  public ItemShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout shimmerRoot,
      @NonNull View contentLayout) {
    this.rootView = rootView;
    this.shimmerRoot = shimmerRoot;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shimmer, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // shimmer_root is checked first, so a layout missing both children reports shimmer_root.
      id = R.id.shimmer_root;
      ConstraintLayout shimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRoot == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-id error.
      return new ItemShimmerBinding((ShimmerFrameLayout) rootView, shimmerRoot, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
