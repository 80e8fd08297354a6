/*
 * Both inflate overloads build the square_image_links hierarchy and hand its root to bind. bind
 * resolves a SquareImageView from square_image_view and an inner ConstraintLayout from links_view,
 * checking them in that order. The first absent id stops the lookups and is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.SquareImageView;

/**
 * Binds the square_image_links layout, which has a ConstraintLayout root and two required child views.
 */
public final class SquareImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up under R.id.square_image_view, so the field name and id differ.
   */
  @NonNull
  public final SquareImageView imageView;

  /**
   * A nested ConstraintLayout, distinct from root, found under R.id.links_view.
   */
  @NonNull
  public final ConstraintLayout linksView;

  public SquareImageBinding(@NonNull ConstraintLayout root, @NonNull SquareImageView imageView,
      @NonNull ConstraintLayout linksView) {
    this.root = root;
    this.imageView = imageView;
    this.linksView = linksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SquareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.square_image_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; a missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.square_image_view;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.links_view;
      ConstraintLayout linksView = ViewBindings.findChildViewById(rootView, id);
      if (linksView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, else the cast throws.
      return new SquareImageBinding((ConstraintLayout) rootView, imageView, linksView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
