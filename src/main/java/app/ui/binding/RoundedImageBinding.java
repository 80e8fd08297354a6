/*
 * Binds the rounded_image layout: a title, action button, rounded image and subtitle inside a
 * ConstraintLayout root. inflate creates the root without attaching it, adds it to the parent only
 * when requested, and passes it to bind. bind resolves the four children by id in order and throws
 * a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.annotation.Nullable;

public final class RoundedImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button actionButton;

  /**
   * Filled from the view with id image and cast to RoundedImageView, so any other view class under
   * that id throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView subtitle;

  public RoundedImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull Button actionButton, @NonNull RoundedImageView imageView,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * once inflation is done.
   */
  @NonNull
  public static RoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Checks go title, actionButton, image, subtitle. If only subtitle is absent, id holds
    // R.id.subtitle when the block is left, and that name appears in the message.
    missingId: {
      id = com.dorrivan.kream.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.image;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails with ClassCastException if the layout root
      // has another type.
      return new RoundedImageBinding((ConstraintLayout) rootView, title, actionButton, imageView,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
