/*
 * Gives typed access to the two required children of the image_map layout, an ImageMapView and an
 * ImageView, under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind. bind looks the children up in declaration order and stops at the first missing one with an
 * exception naming its id. Otherwise it casts the root and builds the immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImageMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ImageMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageMapView imageMapView;

  @NonNull
  public final ImageView imageView3;

  public ImageMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageMapView imageMapView,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageMapView = imageMapView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMapBinding bind(@NonNull View rootView) {
    // Kept outside the block and reassigned before each lookup, so the code after the block
    // reports the view that was not found rather than a later one.
    int id;
    // Leaves the block with the id of the first view that could not be found.
    missingId: {
      id = R.id.imageMapView;
      // findChildViewById searches the root's descendants. It finds nothing if rootView is not a
      // ViewGroup, in which case imageMapView is the id reported.
      ImageMapView imageMapView = (ImageMapView) ViewBindings.findChildViewById(rootView, id);
      if (imageMapView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or this cast
      // throws.
      return new ImageMapBinding((ConstraintLayout) rootView, imageMapView, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.image_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
