/*
 * Binds the product_detail_card layout to sixteen typed fields. Besides plain text and image
 * views, these include custom badge, brand name, rounded image and tag views. The inflate
 * overloads create the view tree and call bind, which resolves fifteen children by id in field
 * order and passes them, with the cast root, to the constructor. Several fields have names that
 * differ from their ids, so matching layout XML to fields must go by the ids in bind. A missing
 * child stops binding and throws with that child's resource name.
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

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.BrandNameTextView;
import com.dorrivan.kream.ui.widget.ProductBadgeView;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

public final class ProductDetailCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id productImage.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProductBadgeView badgeView;

  @NonNull
  public final BrandNameTextView brandNameView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled from the id detailPriceText.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final TextView labelText;

  /**
   * A child ConstraintLayout found by the priceLayout id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView likesText;

  /**
   * Filled from the id detailSizeText.
   */
  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TagItemView tagView;

  /**
   * Filled from the id detailDateText.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  public ProductDetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProductBadgeView badgeView, @NonNull BrandNameTextView brandNameView,
      @NonNull LinearLayout infoLayout, @NonNull TextView priceText,
      @NonNull TextView discountText, @NonNull TextView originalPriceText,
      @NonNull RoundedImageView thumbnailImage, @NonNull TextView labelText,
      @NonNull ConstraintLayout priceLayout, @NonNull TextView likesText,
      @NonNull TextView sizeText, @NonNull TagItemView tagView, @NonNull TextView dateText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.brandNameView = brandNameView;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.thumbnailImage = thumbnailImage;
    this.labelText = labelText;
    this.priceLayout = priceLayout;
    this.likesText = likesText;
    this.sizeText = sizeText;
    this.tagView = tagView;
    this.dateText = dateText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the flag check below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next one runs, so this order decides which id is reported.
   * For example, if both discountText and likesText are missing, only discountText is named.
   */
  @NonNull
  public static ProductDetailCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.productImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ProductBadgeView badgeView = (ProductBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.brandNameView;
      // A view of the wrong type under an id fails at its cast with ClassCastException, not
      // through the missing-id path.
      BrandNameTextView brandNameView =
          (BrandNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.detailPriceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      RoundedImageView thumbnailImage =
          (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.detailSizeText;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagItemView tagView = (TagItemView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.detailDateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two TextView arguments
      // would still compile, so the order must be checked against the parameters by hand.
      return new ProductDetailCardBinding((ConstraintLayout) rootView, imageView, badgeView,
          brandNameView, infoLayout, priceText, discountText, originalPriceText, thumbnailImage,
          labelText, priceLayout, likesText, sizeText, tagView, dateText, iconImage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
