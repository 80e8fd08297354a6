/*
 * Wraps the follow_item layout: six required children plus the ConstraintLayout root, looked up by
 * ID in bind and exposed as final fields. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind, so both entry points share the
 * same checks. The root field is a separate child with ID item_root, distinct from rootView, which
 * is the inflated view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class FollowItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView followMessage;

   @NonNull
   public final FollowButton followOrUnfollowed;

   @NonNull
   public final TextView followerCount;

   @NonNull
   public final CircleImageView profileImage;

   /**
    * A child ConstraintLayout found by item_root, not the top-level view held in rootView.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView userName;

   public FollowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView followMessage,
       @NonNull FollowButton followOrUnfollowed, @NonNull TextView followerCount,
       @NonNull CircleImageView profileImage, @NonNull ConstraintLayout root,
       @NonNull TextView userName) {
     this.rootView = rootView;
     this.followMessage = followMessage;
     this.followOrUnfollowed = followOrUnfollowed;
     this.followerCount = followerCount;
     this.profileImage = profileImage;
     this.root = root;
     this.userName = userName;
  }

  @Override
   @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // id is updated before each lookup, so the exception names the first missing child in this
    // order. If follow_message and follow_button exist but follower_count does not, the message
    // ends in "id/follower_count" and the later children are never looked up.
    missingId: {
      id = R.id.follow_message;
      TextView followMessage = ViewBindings.findChildViewById(rootView, id);
      if (followMessage == null) {
        break missingId;
      }

      id = R.id.follow_button;
      FollowButton followOrUnfollowed = ViewBindings.findChildViewById(rootView, id);
      if (followOrUnfollowed == null) {
        break missingId;
      }

      id = R.id.follower_count;
      TextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The lookup searches below rootView, so item_root must belong to a descendant; a root view
      // carrying that ID itself would not satisfy it.
      id = R.id.item_root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FollowItemBinding((ConstraintLayout) rootView, followMessage, followOrUnfollowed,
          followerCount, profileImage, root, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
