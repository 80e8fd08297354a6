/*
 * Binds the follow_user row layout and exposes the avatar image, two text views and a FollowButton
 * as fields. The root stays private and is reached through getRoot. Instances come only from bind,
 * which inflate calls after building the tree. bind requires all four children and throws on the
 * first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.FollowButton;

/**
 * Binds the follow_user layout: a recommended user's row (avatar, name, subtitle, follow button).
 */
public final class FollowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FollowButton followButton;

  /**
   * The constructor is private, so every instance passes through bind's four lookups first.
   */
  private FollowUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull FollowButton followButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. It is attached separately below and must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar_image, name_text, subtitle_text, follow_button. If name_text and
    // follow_button are both missing, only name_text is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.follow_button;
      // The result is assigned to FollowButton, so a view with this id of another type throws
      // ClassCastException at this line.
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FollowUserBinding((ConstraintLayout) rootView, avatarImage, nameText,
          subtitleText, followButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
