/*
 * Binds the shimmer_image layout, whose root is a ShimmerFrameLayout from the Facebook Shimmer
 * library, and keeps it along with the single ImageView inside. inflate passes the inflated root
 * to bind. bind throws a NullPointerException naming R.id.image if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;

import androidx.annotation.Nullable;

public final class ShimmerImageBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final ImageView image;

  public ShimmerImageBinding(@NonNull ShimmerFrameLayout root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Typed as ShimmerFrameLayout, so callers can reach the library's shimmer controls without a
    // cast.
    return root;
  }

  @NonNull
  public static ShimmerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the ShimmerFrameLayout itself rather than the
    // parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerImageBinding bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
      return new ShimmerImageBinding((ShimmerFrameLayout) root, image);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
