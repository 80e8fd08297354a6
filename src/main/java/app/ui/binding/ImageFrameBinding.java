/*
 * Gives typed access to the image_frame layout's FrameLayout root and its two image views, a
 * RoundedImageView and a RoundedSquareImageView. inflate creates the layout and calls bind, which
 * requires both children and throws, naming the absent id, if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RoundedSquareImageView squareImageView;

  public ImageFrameBinding(@NonNull FrameLayout root, @NonNull RoundedImageView imageView,
      @NonNull RoundedSquareImageView squareImageView) {
    this.root = root;
    this.imageView = imageView;
    this.squareImageView = squareImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // rounded_image is checked first, so if both children are absent the error names
    // rounded_image.
    missingId: {
      id = R.id.rounded_image;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.square_image;
      RoundedSquareImageView squareImageView = ViewBindings.findChildViewById(rootView, id);
      if (squareImageView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ImageFrameBinding((FrameLayout) rootView, imageView, squareImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the inflated root have no container to be
    // built against; callers that need them should pass a parent to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
