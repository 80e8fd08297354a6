/*
 * Collects typed references to the views of social_profile_fragment, fourteen fields counting the
 * LinearLayout root. Callers set the profile's texts, images, buttons and list through these
 * fields. inflate creates the view tree and bind resolves every child with findViewById inside a
 * single constructor call, and getRoot returns the root.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

/**
 * Binds social_profile_fragment (ui/social/profile/SocialProfileFragment): the profile's owner,
 * bio and counts (posts, followers, following, tagged products), the follow, share and report
 * buttons, and the grid of the owner's posts.
 */
public final class SocialProfileFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView profileImage;
  @NonNull public final TextView usernameText;
  @NonNull public final TextView displayNameText;
  @NonNull public final TextView bioText;
  @NonNull public final TextView postCountText;
  @NonNull public final TextView followerCountText;
  @NonNull public final TextView followingCountText;
  @NonNull public final TextView taggedProductCountText;
  @NonNull public final Button followButton;
  @NonNull public final Button shareButton;
  @NonNull public final Button reportButton;
  @NonNull public final SwipeRefreshLayout refreshLayout;
  @NonNull public final RecyclerView list;

  /**
   * Arguments go to the fields in declaration order; a caller building this by hand must match
   * that order, since most parameters share the TextView or Button type and a swap would still
   * compile.
   */
  public SocialProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage,
      @NonNull TextView usernameText, @NonNull TextView displayNameText, @NonNull TextView bioText,
      @NonNull TextView postCountText, @NonNull TextView followerCountText,
      @NonNull TextView followingCountText, @NonNull TextView taggedProductCountText,
      @NonNull Button followButton, @NonNull Button shareButton, @NonNull Button reportButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.usernameText = usernameText;
    this.displayNameText = displayNameText;
    this.bioText = bioText;
    this.postCountText = postCountText;
    this.followerCountText = followerCountText;
    this.followingCountText = followingCountText;
    this.taggedProductCountText = taggedProductCountText;
    this.followButton = followButton;
    this.shareButton = shareButton;
    this.reportButton = reportButton;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView attaches the view when
    // attachToParent is set and then needs a non-null parent.
    View root = inflater.inflate(R.layout.social_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialProfileFragmentBinding bind(@NonNull View rootView) {
    // Each findViewById result takes the type of the constructor parameter it fills, so a view
    // whose class differs from that parameter throws ClassCastException here; the root cast does
    // the same for a root that is not a LinearLayout.
    return new SocialProfileFragmentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.profile_image), rootView.findViewById(R.id.username_text),
        rootView.findViewById(R.id.display_name_text), rootView.findViewById(R.id.bio_text),
        rootView.findViewById(R.id.post_count_text), rootView.findViewById(R.id.follower_count_text),
        rootView.findViewById(R.id.following_count_text),
        rootView.findViewById(R.id.tagged_product_count_text),
        rootView.findViewById(R.id.follow_button), rootView.findViewById(R.id.share_button),
        rootView.findViewById(R.id.report_button), rootView.findViewById(R.id.refresh_layout),
        rootView.findViewById(R.id.list));
  }
}
