/*
 * Binds layout R.layout.i3_caps by looking up title, image, price and subtitle views by ID under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which names the first
 * missing child in a NullPointerException. Several IDs are shared with other bindings: R.id.Q6
 * with SquareImageBinding3, and R.id.Xd and R.id.oi with ShimmerProductBinding2, so changing those
 * IDs affects more than one layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Holds the views of layout R.layout.i3_caps. All four children are required, and every field is
 * non-null once the object is built.
 */
public final class ProductItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  public ProductItemBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView imageView, @NonNull TextView priceView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent supplying layout params. Attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.i3_caps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding4 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The order of lookups only matters for the error. If both R.id.p3 and R.id.Xd are missing,
      // the message names R.id.p3 because it is tried first.
      id = R.id.p3;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.Q6;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Xd;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.oi;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root cast is unchecked and runs only after all four lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as the missing-view message.
      return new ProductItemBinding4((ConstraintLayout) rootView, titleView, imageView, priceView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
