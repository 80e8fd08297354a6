/*
 * Maps the product_card layout onto typed fields: a rounded thumbnail, several text fields and a
 * divider under a ConstraintLayout root. Callers get a binding by inflating the layout or by
 * wrapping a view tree they already hold. Either way, bind checks all eight children in order. It
 * constructs the binding only when every child is present; otherwise it throws, naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ProductCardBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id thumbnailImage, not from an id named thumbnail.
   */
  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView priceText;

  /**
   * Kept as a plain View, so any view type under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  public ProductCardBinding3(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView thumbnail,
      @NonNull TextView nameText, @NonNull TextView brandText, @NonNull TextView priceText,
      @NonNull View divider, @NonNull TextView sizeText, @NonNull TextView statusText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.brandText = brandText;
    this.priceText = priceText;
    this.divider = divider;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the root's layout attributes
   * from XML are not turned into layout params.
   */
  @NonNull
  public static ProductCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done below
    // under the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are absent, because only
   * the first null is seen.
   */
  @NonNull
  public static ProductCardBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      RoundedImageView thumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, unlike the text lookups, so only presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A wrong root type therefore throws
      // ClassCastException only after all eight ids have resolved.
      return new ProductCardBinding3((ConstraintLayout) rootView, thumbnail, nameText, brandText,
          priceText, divider, sizeText, statusText, dateText);
    }
    // For example, a layout that lacks statusText leaves id set to R.id.statusText, and the thrown
    // NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
