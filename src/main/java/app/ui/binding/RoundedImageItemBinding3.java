/*
 * Binds the rounded_image_item layout, whose ConstraintLayout root holds a RoundedImageView, and
 * exposes that root under two fields, root and container. inflate inflates the layout and passes
 * the root to bind. bind requires only R.id.image to be present and otherwise throws a
 * NullPointerException with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.annotation.Nullable;

public final class RoundedImageItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView photo;

  /**
   * bind passes the same object as root and container, so changes made through either field affect
   * the same view.
   */
  public RoundedImageItemBinding3(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView photo, @NonNull ConstraintLayout container) {
    this.root = root;
    this.container = container;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundedImageItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImageItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageItemBinding3 bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // R.id.image is the only lookup, so it is the only ID the error can name. A root with no
      // children, or a root that is not a ViewGroup, fails here.
      id = R.id.image;
      RoundedImageView photo = ViewBindings.findChildViewById(root, id);
      if (photo == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      ConstraintLayout container = (ConstraintLayout) root;

      // Passing container twice is what makes root and container the same object. The cast above
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new RoundedImageItemBinding3(container, photo, container);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
