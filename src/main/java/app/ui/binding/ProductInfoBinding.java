/*
 * Wraps the product_info layout, exposing a name text, an image and a detail text. bind finds the
 * three children by id in that order and throws a NullPointerException naming the first one
 * absent. The root is cast to ConstraintLayout only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;

public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView detailText;

  public ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView thumbnailImage, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. Attaching is done by the
    // addView below and requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The field thumbnailImage is filled from the product_image id, so the field name and the id
      // differ.
      id = R.id.product_image;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root cast comes last here. A non-ConstraintLayout root with all three children
      // therefore fails with ClassCastException rather than the missing-id message.
      return new ProductInfoBinding((ConstraintLayout) rootView, nameText, thumbnailImage,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
