/*
 * Binds product_info_detail, a product panel with a LinearLayout root, into twenty typed fields
 * plus the root. inflate creates the tree and forwards the root to bind. bind looks up the twenty
 * ids one at a time, in the same order as the fields are declared. It stops at the first absent id
 * and reports it, and calls the constructor only when all of them are found. A binding returned by
 * bind therefore holds no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

/**
 * Holds typed references to every id'd view of R.layout.product_info_detail, with the inflated
 * LinearLayout as root. The references are fixed when bind runs; if views are replaced, bind again
 * to get current ones.
 */
public final class ProductInfoBinding2 implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the passed root to LinearLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final HorizontalScrollView tagScroll;

  @NonNull
  public final Button actionButton;

  /**
   * This and the next three fields are bound from ids that carry a product_ prefix, which the
   * field names drop: product_title_text, product_subtitle_text, product_thumb_image and
   * product_price_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is a RoundedImageView from the app's widget package, not a plain ImageView; the generic
   * lookup in bind infers that type from the local variable.
   */
  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This field is looked up by recycler_view, so search the layout for that id, not for the field
   * name.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView statusText;

  /**
   * This is a TagItemView looked up by tag_view, its own id. It is a separate view from tagLayout
   * and tagScroll, and it is the last lookup that bind makes.
   */
  @NonNull
  public final TagItemView tagView;

  /**
   * Stores the references as given, with no checks. Only bind guarantees that they are non-null
   * and come from one inflated tree.
   */
  public ProductInfoBinding2(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout tagLayout,
      @NonNull HorizontalScrollView tagScroll, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull RoundedImageView thumbImage, @NonNull TextView priceText,
      @NonNull FrameLayout badgeLayout, @NonNull TextView brandText, @NonNull TextView nameText,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView dateText, @NonNull TextView countText,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView itemList,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView statusText,
      @NonNull TagItemView tagView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tagLayout = tagLayout;
    this.tagScroll = tagScroll;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbImage = thumbImage;
    this.priceText = priceText;
    this.badgeLayout = badgeLayout;
    this.brandText = brandText;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.infoLayout = infoLayout;
    this.dateText = dateText;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.itemList = itemList;
    this.emptyLayout = emptyLayout;
    this.statusText = statusText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add is done below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_scroll;
      HorizontalScrollView tagScroll = ViewBindings.findChildViewById(rootView, id);
      if (tagScroll == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.product_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.product_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.product_thumb_image;
      RoundedImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.product_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      FrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The same recycler_view id is used in RefreshListBinding7. findChildViewById searches only
      // beneath this root, so each binding finds only the list in its own tree.
      id = R.id.recycler_view;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagItemView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Only the root needs a cast, which throws ClassCastException if it is not a LinearLayout.
      // The child lookups already return typed views.
      return new ProductInfoBinding2((LinearLayout) rootView, contentLayout, tagLayout, tagScroll,
          actionButton, titleText, subtitleText, thumbImage, priceText, badgeLayout, brandText,
          nameText, arrowImage, infoLayout, dateText, countText, bottomLayout, itemList,
          emptyLayout, statusText, tagView);
    }
    // Example: if date_text is the first absent id, the thirteen lookups before it have succeeded
    // and id holds date_text, so the exception names it. count_text and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
