/*
 * Holds the three views of the banner placeholder, handed in already found by whoever builds it,
 * since this class has no inflate or bind of its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The Today feed's banner placeholder (layout loading_home_banner_item_view): a shimmering box.
 * BannerLoadingInflater looks up the views itself.
 */
public final class BannerLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final View loadingView;

  public BannerLoadingBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout loadingContainer,
      @NonNull View loadingView) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
  }

  /**
   * Returns the shimmer frame given first to the constructor; under the ViewBinding contract this
   * is the view a caller adds to a parent.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
