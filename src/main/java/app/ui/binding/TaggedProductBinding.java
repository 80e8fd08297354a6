/*
 * Wraps the tagged_product layout: a TagItemView, a RoundedImageView thumbnail, an
 * ImpressionCountView, a badge ImageView, and the root reused as infoContainer. bind looks up four
 * ids in order and breaks out of the missingId block at the first one absent, so the exception
 * names it. The binding is built only when all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImpressionCountView;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

public final class TaggedProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagItemView tagItem;

  @NonNull
  public final RoundedImageView thumbnailImage;

  /**
   * bind sets this to the root itself, so it is the same object as rootView rather than a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImpressionCountView impressionCount;

  @NonNull
  public final ImageView badgeImage;

  public TaggedProductBinding(@NonNull ConstraintLayout rootView, @NonNull TagItemView tagItem,
      @NonNull RoundedImageView thumbnailImage, @NonNull ConstraintLayout infoContainer,
      @NonNull ImpressionCountView impressionCount, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.tagItem = tagItem;
    this.thumbnailImage = thumbnailImage;
    this.infoContainer = infoContainer;
    this.impressionCount = impressionCount;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tagged_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_item;
      TagItemView tagItem = (TagItemView) ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      // UserProfileBinding looks up this same thumbnail_image id for its avatarImage, and both
      // expect a RoundedImageView.
      id = R.id.thumbnail_image;
      RoundedImageView thumbnailImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root cast comes after two lookups. A root that is not a ConstraintLayout and lacks
      // tag_item is reported as missing tag_item, not as ClassCastException.
      ConstraintLayout infoContainer = (ConstraintLayout) rootView;

      id = R.id.impression_count;
      ImpressionCountView impressionCount = (ImpressionCountView) ViewBindings.findChildViewById(rootView, id);
      if (impressionCount == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      return new TaggedProductBinding((ConstraintLayout) rootView, tagItem, thumbnailImage,
          infoContainer, impressionCount, badgeImage);
    }
    // Example: with tag_item and thumbnail_image present but impression_count absent, id still
    // equals R.id.impression_count here. The message then ends with id/impression_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
