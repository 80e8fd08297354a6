/*
 * Binds shimmer_placeholder_layout, whose root is a ShimmerFrameLayout holding a RoundedImageView
 * and two TextViews. The inflate overloads produce the tree. bind resolves roundedImageId,
 * shimmerTitleId and shimmerSubtitleId in that order, returning a binding with all three or
 * throwing with the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout root,
      @NonNull RoundedImageView roundedImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.roundedImage = roundedImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attaching is done below, so
    // attachToParent alone controls it.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.roundedImageId;
      RoundedImageView roundedImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.shimmerTitleId;
      // Assigning id before each lookup is what lets the break report the right name; if
      // shimmerTitleId is absent, the message names it even when shimmerSubtitleId is missing too.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.shimmerSubtitleId;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast requires a ShimmerFrameLayout; a root of any other type throws
      // ClassCastException.
      return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, roundedImage, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
