/*
 * Binds rounded_image_view, a layout made of a single view with no children to look up, by casting
 * its root to RoundedImageView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

/**
 * The root of R.layout.rounded_image_view is the RoundedImageView itself, so rootView and image are
 * the same object.
 */
public final class RoundedImageBinding2 implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * The constructor stores both arguments as given. Only bind ensures that they are the same
   * object.
   */
  public RoundedImageBinding2(@NonNull RoundedImageView rootView, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageBinding2 bind(@NonNull View rootView) {
    // This explicit check fails fast on a null passed despite @NonNull, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RoundedImageView. No id lookup
    // happens here, so there is no missing-view message.
    RoundedImageView image = (RoundedImageView) rootView;

    return new RoundedImageBinding2((RoundedImageView) rootView, image);
  }
}
