/*
 * Holds typed references to the nine child views of the kicks_item layout, rooted at a
 * ConstraintLayout, including a KicksAsyncLayout, a RoundedFrameLayout, a TagItemView and several
 * images and texts. bind looks them up by id one after another and builds the holder only when all
 * nine are found; otherwise it throws naming the first missing id. The inflate overloads inflate
 * the layout, attach it if asked, and pass the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.KicksAsyncLayout;
import com.dorrivan.kream.ui.widget.RoundedFrameLayout;
import com.dorrivan.kream.ui.widget.TagItemView;

public final class KicksItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final KicksAsyncLayout kicksLayout;

  /**
   * Typed as a plain View, so any view class under R.id.divider is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedFrameLayout roundedFrame;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TagItemView tagItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * The parameter order differs from the field order. roundedFrame and overlayImage come last,
   * after footer, so callers must pass them in that position, as bind does.
   */
  public KicksItemBinding(@NonNull ConstraintLayout root, @NonNull KicksAsyncLayout kicksLayout,
      @NonNull View divider, @NonNull ImageView image, @NonNull TagItemView tagItem,
      @NonNull TextView titleText, @NonNull ImageView thumbnail, @NonNull ConstraintLayout footer,
      @NonNull RoundedFrameLayout roundedFrame, @NonNull ImageView overlayImage) {
    this.root = root;
    this.kicksLayout = kicksLayout;
    this.divider = divider;
    this.image = image;
    this.roundedFrame = roundedFrame;
    this.overlayImage = overlayImage;
    this.tagItem = tagItem;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KicksItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.kicks_layout;
      KicksAsyncLayout kicksLayout = (KicksAsyncLayout) ViewBindings.findChildViewById(rootView, id);
      if (kicksLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed here, which matches the View-typed field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id is item_image while the field is named image, so renaming either side means
      // checking the other.
      id = R.id.item_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag_item;
      TagItemView tagItem = (TagItemView) ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // roundedFrame and overlayImage are looked up last. A layout missing one of them only fails
      // after the seven earlier children have all been found.
      id = R.id.rounded_frame;
      RoundedFrameLayout roundedFrame = (RoundedFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundedFrame == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must itself be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new KicksItemBinding((ConstraintLayout) rootView, kicksLayout, divider, image, tagItem, titleText, thumbnail, footer, roundedFrame, overlayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KicksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KicksItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Here the root is attached by addView only after inflation, and bind runs only after that
    // step, so a missing child throws with the root already inside parent.
    View root = inflater.inflate(R.layout.kicks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
