/*
 * Holds the views of the layout R.layout.c3, whose root is a ShimmerFrameLayout with a
 * ConstraintLayout, a RoundedImageView, a Button, a plain View and three TextViews beneath it.
 * Both inflate overloads feed the root to bind, which finds the seven children in a fixed order
 * and builds the holder, or throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

/**
 * This class holds a reference to the view created from the XML layout file.
 */
public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Looked up first, so a layout lacking it fails before any other child is searched.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView image;

  /**
   * Typed as plain View, so any view class under R.id.ga satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView caption;

  public ShimmerLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView title, @NonNull RoundedImageView image,
      @NonNull View divider, @NonNull TextView subtitle, @NonNull Button actionButton,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.image = image;
    this.divider = divider;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root rather than parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.n4, R.id.G9 and R.id.M9 are found but R.id.ga is not, id still holds R.id.ga when
    // the break runs and the exception names it.
    missingId: {
      id = R.id.n4;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.G9;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.M9;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ga;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Kb;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.ii;
      // The result is cast to Button on assignment, so a view of another type under R.id.ii throws
      // ClassCastException rather than reaching the missing-id path.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.Qi;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root cast requires a ShimmerFrameLayout; any other root type throws
      // ClassCastException.
      return new ShimmerLoadingBinding((ShimmerFrameLayout) rootView, content, title, image,
          divider, subtitle, actionButton, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
