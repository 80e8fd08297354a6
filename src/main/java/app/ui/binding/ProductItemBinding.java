/*
 * Binds a product list item laid out under a ConstraintLayout root and exposes fifteen child
 * views. These include three images, a badge, brand and name texts, and price, original price and
 * discount texts. The rest are rating, size and stock texts, a tag container with a tag item, and
 * an info container. bind finds each by id in a fixed sequence and constructs the binding once all
 * are found, reporting the first absent id in a NullPointerException. The two inflate methods only
 * create the view tree and defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.ui.widget.BrandNameTextView;
import com.dorrivan.kream.ui.widget.ProductBadgeView;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView sizeText;

  /**
   * Filled from the view with id product_image, not from an id named after this field.
   */
  @NonNull
  public final RoundedSquareImageView squareImage;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final BrandNameTextView brandNameView;

  @NonNull
  public final TagItemView tagItemView;

  @NonNull
  public final ProductBadgeView badgeView;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Assigns without validation; bind passes the views in the same order it looks them up, which is
   * the order of these parameters.
   */
  public ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnailImage, @NonNull ProductBadgeView badgeView,
      @NonNull BrandNameTextView brandNameView, @NonNull LinearLayout infoContainer,
      @NonNull TextView priceText, @NonNull TextView originalPriceText,
      @NonNull TextView discountText, @NonNull RoundedSquareImageView squareImage,
      @NonNull TextView ratingText, @NonNull ConstraintLayout tagContainer,
      @NonNull TextView nameText, @NonNull TextView sizeText,
      @NonNull TagItemView tagItemView, @NonNull TextView stockText,
      @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.badgeView = badgeView;
    this.brandNameView = brandNameView;
    this.infoContainer = infoContainer;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.squareImage = squareImage;
    this.ratingText = ratingText;
    this.tagContainer = tagContainer;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.tagItemView = tagItemView;
    this.stockText = stockText;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dorrivan.kream.R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts to the declared widget type before the null check, so a view of the wrong
   * class throws ClassCastException at that step, while a missing one exits the labelled block.
   */
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.thumbnail_image;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.badge_view;
      ProductBadgeView badgeView = (ProductBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.brand_name_view;
      BrandNameTextView brandNameView = (BrandNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.original_price_text;
      TextView originalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.discount_text;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // This field reads the product_image id, so a layout that names the view differently fails
      // here with the missing-view error naming product_image.
      id = com.dorrivan.kream.R.id.product_image;
      RoundedSquareImageView squareImage = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.rating_text;
      TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // tagContainer and tagItemView are each searched from rootView, so this code does not
      // require the tag item to sit inside the tag container.
      id = com.dorrivan.kream.R.id.tag_container;
      ConstraintLayout tagContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.size_text;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.tag_item_view;
      TagItemView tagItemView = (TagItemView) ViewBindings.findChildViewById(rootView, id);
      if (tagItemView == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.stock_text;
      TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = com.dorrivan.kream.R.id.overlay_image;
      ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of the root to ConstraintLayout
      // is the last check.
      return new ProductItemBinding((ConstraintLayout) rootView, thumbnailImage, badgeView,
          brandNameView, infoContainer, priceText, originalPriceText, discountText, squareImage,
          ratingText, tagContainer, nameText, sizeText, tagItemView, stockText, overlayImage);
    }
    // Example: if rating_text is missing, the break at that step leaves id at rating_text, and the
    // lookups after it, from tag_container to overlay_image, are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
