package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.KreamApp;
import com.dorrivan.kream.R;
import com.dorrivan.kream.models.social.SocialUser;
import com.dorrivan.kream.ui.widget.FollowButton;
import com.dorrivan.kream.util.ImageLoadUtilKt;
import com.dorrivan.kream.util.StringExtKt;

/**
 * Binds follow_user_item: one user of a follow list (ui/social/follow/tab), with the follow button. Like the data binding the lists were written against, setUser fills the row from its user.
 */
public final class FollowUserItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final FollowButton followButton;

  public FollowUserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage, @NonNull TextView usernameText, @NonNull FollowButton followButton) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.usernameText = usernameText;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUserItemBinding bind(@NonNull View rootView) {
    return new FollowUserItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.profile_image), rootView.findViewById(R.id.username_text), rootView.findViewById(R.id.follow_button));
  }

  /**
   * Shows the row's user: the handle, the profile image and the follow state; the signed-in user's own row has no
   * follow button (as the other user rows compare with KreamApp's currentUserId).
   */
  public void setUser(@NonNull SocialUser user) {
    usernameText.setText(StringExtKt.addAtPrefix(user.getUsername()));
    followButton.setVisibility(user.getId().equals(KreamApp.getInstance().getCurrentUserId()) ? View.GONE : View.VISIBLE);
    followButton.setFollowState(Boolean.TRUE.equals(user.isFollowing()),
        user.getRelationship() == null ? null : user.getRelationship().getFollowedBy());
  }
}
