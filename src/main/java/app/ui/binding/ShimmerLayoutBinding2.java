/*
 * Gives typed access to the shimmer_layout layout, which has a ShimmerFrameLayout root with a
 * ConstraintLayout content area and a loading view. Each inflate method builds the tree and passes
 * its root to bind. bind finds the two children by id in order. It returns a holder with all three
 * views in public final fields, or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for <code>shimmer_layout.xml</code>.
 */
public final class ShimmerLayoutBinding2 implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View loadingView;

  public ShimmerLayoutBinding2(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View loadingView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; it is attached below for attachToParent true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // shimmer_content is stored in constraintLayout and is checked first, so if both ids are
      // missing, the message names shimmer_content.
      id = R.id.shimmer_content;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // loadingView has no cast, so any view type under loading_view is accepted.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout for this cast, or ClassCastException is thrown even
      // though both children were found.
      return new ShimmerLayoutBinding2((ShimmerFrameLayout) rootView, constraintLayout,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
