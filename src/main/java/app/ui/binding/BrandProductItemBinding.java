/*
 * Inflates or binds the brand_product_item layout, whose root is a FrameLayout, and keeps a final
 * reference to each required child, including a BrandNameTextView and a RoundedImageView from the
 * app's widget package. inflate always routes through bind. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The fields
 * are set once in the constructor and refer to the one view tree bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.BrandNameTextView;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.annotation.Nullable;

public final class BrandProductItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BrandNameTextView brand;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * After root, image and brand, the argument order is title, subtitle, photo, container, price,
   * oldPrice, badge, label. This differs from the field order, and several parameters share the
   * TextView type, so a misordered call compiles but binds the wrong views.
   */
  public BrandProductItemBinding(@NonNull FrameLayout root, @NonNull ImageView image,
      @NonNull BrandNameTextView brand, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull RoundedImageView photo, @NonNull ConstraintLayout container,
      @NonNull TextView price, @NonNull TextView oldPrice, @NonNull TextView badge,
      @NonNull TextView label) {
    this.root = root;
    this.image = image;
    this.brand = brand;
    this.badge = badge;
    this.container = container;
    this.price = price;
    this.label = label;
    this.photo = photo;
    this.oldPrice = oldPrice;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrandProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the item root itself. When a parent is
    // given, it only supplies layout params. addView happens below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.brand_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandProductItemBinding bind(@NonNull View root) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // IDs here differ from field names: itemImage for image, image for photo, itemTitle for
      // title. Renaming an ID in the layout therefore means changing the lookup, not the field.
      id = R.id.itemImage;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.brand;
      BrandNameTextView brand = ViewBindings.findChildViewById(root, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView photo = ViewBindings.findChildViewById(root, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(root, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(root, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(root, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BrandProductItemBinding((FrameLayout) root, image, brand, title, subtitle, photo,
          container, price, oldPrice, badge, label);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
