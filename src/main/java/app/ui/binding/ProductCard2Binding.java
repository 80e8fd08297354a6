/*
 * Wraps the product_card2 layout: a card container, title, subtitle, price and status texts, a
 * divider, an action ImageButton and a CircleImageView avatar. bind resolves eight child ids in
 * order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. rootView is the layout root, while container
 * is looked up by card_container like the other children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;

public final class ProductCard2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so whatever view carries the divider id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  public ProductCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull View divider,
      @NonNull ImageButton actionButton, @NonNull TextView subtitleText,
      @NonNull CircleImageView avatarImage, @NonNull TextView priceText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCard2Binding bind(@NonNull View rootView) {
    // Holds the id under lookup. After a break it names the absent view for the message below.
    int id;
    missingId: {
      // Order matters for reporting: card_container, title_text, divider, action_button,
      // subtitle_text, avatar_image, price_text, status_text. If title_text and price_text are
      // both absent, only title_text is named.
      id = R.id.card_container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.action_button;
      // If the view with id action_button is not an ImageButton, the cast throws
      // ClassCastException. A wrong type is not reported as missing.
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // The view with id avatar_image must be a CircleImageView, not just any ImageView, or the
      // cast throws.
      CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ProductCard2Binding((ConstraintLayout) rootView, container, titleText, divider,
          actionButton, subtitleText, avatarImage, priceText, statusText);
    }
    // Reached only through a break. The id left by the failed lookup is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
