/*
 * Wraps the image_only2 layout, whose root is a single ImageView with no children looked up. bind
 * checks for a null root and reuses the root as the image field, so no id lookup can fail here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;

public final class ImageOnly2Binding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * bind passes the root for this field as well, so a binding built by bind has imageAlias ==
   * rootView.
   */
  @NonNull
  public final ImageView imageAlias;

  public ImageOnly2Binding(@NonNull ImageView rootView, @NonNull ImageView imageAlias) {
    this.rootView = rootView;
    this.imageAlias = imageAlias;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnly2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOnly2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_only2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOnly2Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of inside the cast. A non-null root
    // that is not an ImageView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root image view is also exposed as the binding's image.
    ImageView imageView = (ImageView) rootView;
    return new ImageOnly2Binding((ImageView) rootView, imageView);
  }
}
