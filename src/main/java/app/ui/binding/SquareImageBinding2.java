/*
 * Binds R.layout.square_image, a LinearLayout holding a label and a RoundedSquareImageView. The
 * inflate overloads end in bind, which finds both children by ID in order. It throws naming the
 * first one that is absent, or otherwise returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

public final class SquareImageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedSquareImageView image;

  @NonNull
  public final TextView label;

  /**
   * The constructor takes label before image, matching bind's lookup order rather than field
   * order.
   */
  public SquareImageBinding2(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull RoundedSquareImageView image) {
    this.rootView = rootView;
    this.label = label;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.square_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Looked up under R.id.square_image, not R.id.image.
      id = R.id.square_image;
      RoundedSquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new SquareImageBinding2((LinearLayout) rootView, label, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
