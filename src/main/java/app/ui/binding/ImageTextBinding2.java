/*
 * Holds the views of the layout R.layout.c: a ConstraintLayout root, a RoundedImageView and three
 * TextViews. The inflate overloads inflate the layout without attaching and pass the root to bind,
 * which looks up the four children in a fixed order and fails on the first one missing. Every
 * field is final and set once in the constructor, so a holder built by bind always has all four
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

/**
 * This class holds a reference to the view created from the XML layout file.
 */
public final class ImageTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  public ImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the inflated root rather than parent; attaching
    // happens next by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching; e.g. if image and title are found but R.id.Lb is not,
    // the break leaves id at R.id.Lb and the exception names it, and the R.id.Qi lookup is
    // skipped.
    missingId: {
      id = R.id.M9;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Kb;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Lb;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.Qi;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ImageTextBinding2((ConstraintLayout) rootView, image, title, subtitle, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
