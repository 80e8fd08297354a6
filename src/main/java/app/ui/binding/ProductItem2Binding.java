/*
 * Gives typed access to the product_item2 layout, a FrameLayout root holding images, a product
 * badge, brand, price and discount texts, a tag, info and badge rows and a footer block. Both
 * inflate overloads and inflateWithParent end in bind, which looks up twenty-five children by id
 * in a fixed order. The first absent id stops the search and is reported in a
 * NullPointerException. Only when all twenty-five are present is the root cast and the binding
 * built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.BrandNameTextView;
import com.dorrivan.kream.ui.widget.ProductBadgeView;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

/**
 * Holds typed references to the views of R.layout.product_item2, whose root is a FrameLayout. Once
 * built through bind, every field is non-null, because bind throws instead of leaving a view out.
 */
public final class ProductItem2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final BrandNameTextView brandName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout discountRow;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerValueText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final LinearLayout badgeRow;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TagItemView tagView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ProductBadgeView productBadge;

  @NonNull
  public final RoundedSquareImageView thumbnail;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * The twenty-six parameters are ordered by bind's lookups, not by the field declarations. Many
   * share TextView, ImageView or LinearLayout, so a positional mix-up compiles. Fields are
   * assigned without checks, so the non-null guarantee holds only for instances made by bind.
   */
  public ProductItem2Binding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView image, @NonNull final ProductBadgeView productBadge,
      @NonNull final LinearLayout discountRow, @NonNull final BrandNameTextView brandName,
      @NonNull final TextView discountText, @NonNull final Button actionButton,
      @NonNull final ConstraintLayout contentLayout, @NonNull final TextView detailText,
      @NonNull final TextView priceText, @NonNull final TextView originalPriceText,
      @NonNull final RoundedSquareImageView thumbnail, @NonNull final TextView titleText,
      @NonNull final LinearLayout badgeRow, @NonNull final TextView badgeText,
      @NonNull final ImageView icon, @NonNull final LinearLayout infoRow,
      @NonNull final TextView subtitleText, @NonNull final TagItemView tagView,
      @NonNull final TextView tagText, @NonNull final ConstraintLayout footerLayout,
      @NonNull final TextView footerLabel, @NonNull final TextView footerValueText,
      @NonNull final ImageView footerIcon, @NonNull final LinearLayout footerRow,
      @NonNull final TextView footerText) {
    this.rootView = rootView;
    this.image = image;
    this.productBadge = productBadge;
    this.discountRow = discountRow;
    this.brandName = brandName;
    this.discountText = discountText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.badgeRow = badgeRow;
    this.badgeText = badgeText;
    this.icon = icon;
    this.infoRow = infoRow;
    this.subtitleText = subtitleText;
    this.tagView = tagView;
    this.tagText = tagText;
    this.footerLayout = footerLayout;
    this.footerLabel = footerLabel;
    this.footerValueText = footerValueText;
    this.footerIcon = footerIcon;
    this.footerRow = footerRow;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItem2Binding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItem2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never asked to attach; the attach happens just below. That way bind always
    // receives the inflated FrameLayout and not the parent.
    final View root = inflater.inflate(R.layout.product_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The name the Saved list's row inflater (ui/saved/ProductItemInflater) calls inflate by. */
  @NonNull
  public static ProductItem2Binding inflateWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Delegates unchanged, so it follows the same parameter rules as inflate: attachToParent true
    // requires a non-null parent.
    return inflate(inflater, parent, attachToParent);
  }

  @NonNull
  public static ProductItem2Binding bind(@NonNull final View rootView) {
    // On a missing view, the block is left with that view's id.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, and its result is typed by the variable
      // it is assigned to. A view with the right id but another class therefore throws
      // ClassCastException here instead of taking the missing-id path.
      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries the id, and the break keeps id at R.id.image for
      // the message below.
      if (image == null) {
        break missingId;
      }

      id = R.id.product_badge;
      final ProductBadgeView productBadge = ViewBindings.findChildViewById(rootView, id);
      if (productBadge == null) {
        break missingId;
      }

      id = R.id.discount_row;
      final LinearLayout discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      // BrandNameTextView, ProductBadgeView, RoundedSquareImageView and TagItemView are custom
      // widgets. The layout must declare those classes, or subclasses of them, for these
      // assignments to hold.
      id = R.id.brand_name;
      final BrandNameTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.discount_text;
      final TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.action_button;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // contentLayout is a ConstraintLayout found inside the FrameLayout root; it is not the root
      // itself.
      id = R.id.content_layout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_text;
      final TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.price_text;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      final TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // thumbnail and image are separate views: image is a plain ImageView from id image, and
      // thumbnail is a RoundedSquareImageView from id thumbnail.
      id = R.id.thumbnail;
      final RoundedSquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_row;
      final LinearLayout badgeRow = ViewBindings.findChildViewById(rootView, id);
      if (badgeRow == null) {
        break missingId;
      }

      id = R.id.badge_text;
      final TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // icon comes from id icon and is separate from footerIcon, which comes from footer_icon.
      // Both are plain ImageViews, so confusing them compiles.
      id = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_row;
      final LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tag_view;
      final TagItemView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tag_text;
      final TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // footer_layout and the four footer views after it are looked up from rootView, not from
      // footerLayout. Their ids must be unique across the whole item for the intended views to be
      // found.
      id = R.id.footer_layout;
      final ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_label;
      final TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.footer_value_text;
      final TextView footerValueText = ViewBindings.findChildViewById(rootView, id);
      if (footerValueText == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      final ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_row;
      final LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.footer_text;
      final TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException, never as the missing-view message.
      return new ProductItem2Binding((FrameLayout) rootView, image, productBadge, discountRow,
          brandName, discountText, actionButton, contentLayout, detailText, priceText,
          originalPriceText, thumbnail, titleText, badgeRow, badgeText, icon, infoRow,
          subtitleText, tagView, tagText, footerLayout, footerLabel, footerValueText, footerIcon,
          footerRow, footerText);
    }
    // For example, if badge_row and footer_text are both absent, the search stops at badge_row,
    // the thirteenth lookup. Only badge_row is named, as package:id/badge_row.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
