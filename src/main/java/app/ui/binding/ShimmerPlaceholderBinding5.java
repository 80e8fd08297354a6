/*
 * Binds shimmer_placeholder, whose root is a ShimmerFrameLayout from the Shimmer library, and
 * exposes its five child views: two images and three texts. inflate builds the tree and forwards
 * it to bind. bind finds the shimmer_-prefixed ids in order and stops at the first absent one with
 * a NullPointerException that names it. Otherwise it returns a binding whose fields are all
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

/**
 * These field names repeat those of ProductInfoBinding2, but here they refer to views under
 * different shimmer_ ids in a different layout.
 */
public final class ShimmerPlaceholderBinding5 implements ViewBinding {
  /**
   * getRoot returns this ShimmerFrameLayout itself, so the layout's own shimmer controls are
   * reached through the root without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  public ShimmerPlaceholderBinding5(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView thumbImage, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add is done below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding5 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.shimmer_thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.shimmer_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shimmer_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.shimmer_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.shimmer_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
      return new ShimmerPlaceholderBinding5((ShimmerFrameLayout) rootView, thumbImage, titleText,
          iconImage, subtitleText, priceText);
    }
    // Example: with shimmer_subtitle_text absent, the first three lookups succeed and id holds
    // that id, so the message names it and shimmer_price_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
