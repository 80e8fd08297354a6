/*
 * Binds profile_card, a ConstraintLayout root with an image, text views, an info container and a
 * badge image. bind looks up the seven children in field order and builds the holder only when all
 * are present; otherwise it throws a NullPointerException naming the first id it could not find.
 * Both inflate overloads create the tree and end in bind.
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

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ProfileCardBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound only as a container; none of its children get fields here.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView badgeImage;

  public ProfileCardBinding4(@NonNull ConstraintLayout root, @NonNull RoundedImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout infoContainer, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull ImageView badgeImage) {
    this.root = root;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoContainer = infoContainer;
    this.priceText = priceText;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    return ProfileCardBinding4.inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the card itself rather than parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding4 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_view;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // titleText and subtitleText map to card_title_text and card_subtitle_text, so the field
      // names differ from the ids, and the failure message uses the id name.
      id = R.id.card_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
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

      // badge_image is looked up last, so a card missing both badge_image and image_view reports
      // image_view.
      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast to ConstraintLayout
      // throws ClassCastException if the layout's root is of another type.
      return new ProfileCardBinding4((ConstraintLayout) rootView, imageView, titleText, subtitleText,
          infoContainer, priceText, statusText, badgeImage);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.price_text when price_text is absent and the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
