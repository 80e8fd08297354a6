/*
 * Binds layout R.layout.i3, whose root must be a ShimmerFrameLayout, to a name TextView, a
 * RoundedSquareImageView thumbnail, and price, brand and size TextViews found by ID. inflate
 * creates the tree detached and calls bind, which tries the five IDs in order and throws
 * NullPointerException naming the first one missing. Every ID after R.id.a4 is shared: R.id.M9
 * with SquareImageBinding3, R.id.Xd and R.id.oi with ProductItemBinding4, and R.id.bl with
 * RelativeItemBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class ShimmerProductBinding2 implements ViewBinding {
  /**
   * Because the field has the ShimmerFrameLayout type, getRoot returns that type and callers need
   * no cast.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RoundedSquareImageView thumbnailView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final TextView sizeView;

  public ShimmerProductBinding2(@NonNull ShimmerFrameLayout rootView, @NonNull TextView nameView,
      @NonNull RoundedSquareImageView thumbnailView, @NonNull TextView priceView,
      @NonNull TextView brandView, @NonNull TextView sizeView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.thumbnailView = thumbnailView;
    this.priceView = priceView;
    this.brandView = brandView;
    this.sizeView = sizeView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the addView below when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.i3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductBinding2 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.a4;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.M9;
      // The cast requires the RoundedSquareImageView type. A plain ImageView with this ID would
      // throw ClassCastException rather than the missing-view error.
      RoundedSquareImageView thumbnailView = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.Xd;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.oi;
      TextView brandView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.bl;
      TextView sizeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      return new ShimmerProductBinding2((ShimmerFrameLayout) rootView, nameView, thumbnailView,
          priceView, brandView, sizeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
