/*
 * Inflates or binds image_card_layout and exposes its plain ImageView and its
 * RoundedSquareImageView as final fields. bind looks up imageId first and squareImageId second, so
 * when both are missing the exception names imageId. A root that is not a ConstraintLayout fails
 * with a ClassCastException at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedSquareImageView squareImage;

  public ImageCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull RoundedSquareImageView squareImage) {
    this.root = root;
    this.image = image;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from the parent, while the
    // add itself is left to the explicit step below.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.image_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.imageId;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.squareImageId;
      // The cast assumes the view under squareImageId is a RoundedSquareImageView; any other view
      // type throws ClassCastException here rather than reaching the missing-view exception.
      RoundedSquareImageView squareImage = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, image, squareImage);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
