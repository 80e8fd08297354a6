/*
 * Wraps the user_profile layout: a profile container, a RoundedImageView avatar and eight
 * TextViews for name, counts, bio, location, website and join date. bind resolves ten ids in a
 * fixed order inside the missingId block, and the first one not found ends the sequence and is
 * named in a NullPointerException. Only when all ten are present is the root cast to
 * ConstraintLayout and the binding constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by profile_container rather than set from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView postCountText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView joinDateText;

  public UserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView nameText,
      @NonNull RoundedImageView avatarImage, @NonNull TextView followerText,
      @NonNull TextView followingText, @NonNull TextView postCountText,
      @NonNull TextView bioText, @NonNull TextView locationText,
      @NonNull TextView websiteText, @NonNull TextView joinDateText) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.followerText = followerText;
    this.followingText = followingText;
    this.postCountText = postCountText;
    this.bioText = bioText;
    this.locationText = locationText;
    this.websiteText = websiteText;
    this.joinDateText = joinDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it still holds the failed id, which the message
    // below resolves.
    int id;
    missingId: {
      id = R.id.profile_container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // nameText is found by title_text, the same id ProductCard2Binding uses for titleText. The
      // field name does not follow the id.
      id = R.id.title_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // avatarImage is found by thumbnail_image, the id TaggedProductBinding uses for its
      // thumbnailImage. The view with that id must be a RoundedImageView or the cast throws.
      id = R.id.thumbnail_image;
      RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The follower, following and post count texts are checked in that order. If following_text
      // and post_count_text are both missing, only following_text is reported.
      id = R.id.follower_text;
      TextView followerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followerText == null) {
        break missingId;
      }

      id = R.id.following_text;
      TextView followingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.post_count_text;
      TextView postCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postCountText == null) {
        break missingId;
      }

      id = R.id.bio_text;
      TextView bioText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.website_text;
      TextView websiteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // join_date_text is the last check, so reaching the constructor means all ten ids were
      // found.
      id = R.id.join_date_text;
      TextView joinDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinDateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // with all children present throws ClassCastException.
      return new UserProfileBinding((ConstraintLayout) rootView, container, nameText, avatarImage,
          followerText, followingText, postCountText, bioText, locationText, websiteText,
          joinDateText);
    }
    // Example: a layout missing only website_text passes eight checks and breaks with id equal to
    // R.id.website_text. The message then ends with id/website_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
