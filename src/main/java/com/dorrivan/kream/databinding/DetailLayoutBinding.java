/*
 * Gives typed access to a product row made of an image and three texts, taken from the
 * return_product_row layout. inflate makes the row, and bind looks up its four children in order.
 * bind fails on the first one absent, naming its id, and the row's root must be a LinearLayout.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds return_product_row: the order's product on the return request and review (written from ReturnRequestFragment and ReturnReviewFragment).
 */
public final class DetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productOption;

  public DetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productTitle, @NonNull TextView productDescription, @NonNull TextView productOption) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.productDescription = productDescription;
    this.productOption = productOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding inflates return_product_row, so bind's ids are those of that layout; the result
    // is the row root, left detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.return_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // id is set before each lookup, so a break carries the id that failed out of the block.
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.product_title;
      // A view under this id that is not a TextView throws ClassCastException at this assignment.
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }
      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }
      id = R.id.product_option;
      TextView productOption = ViewBindings.findChildViewById(rootView, id);
      if (productOption == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step and happens only with all four children
      // present.
      return new DetailLayoutBinding((LinearLayout) rootView, productImage, productTitle, productDescription, productOption);
    }
    // If only product_option is absent, the first three lookups pass, id equals
    // R.id.product_option, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
