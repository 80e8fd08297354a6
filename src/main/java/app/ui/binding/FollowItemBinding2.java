/*
 * Wraps the follow_item layout: bind finds the follow button, circular avatar, name text and
 * subtitle text under a ConstraintLayout root and keeps them as final fields. The inflate
 * overloads create the layout and pass its root to bind. Lookups run in field order and stop at
 * the first missing id, whose resource name goes into a NullPointerException, so no holder is
 * returned partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.dorrivan.kream.ui.widget.FollowButton;

public final class FollowItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameView;

  /**
   * Filled from the view whose id is description_text.
   */
  @NonNull
  public final TextView subtitleView;

  public FollowItemBinding2(@NonNull ConstraintLayout root, @NonNull FollowButton followButton,
      @NonNull CircleImageView avatar, @NonNull TextView nameView,
      @NonNull TextView subtitleView) {
    this.root = root;
    this.followButton = followButton;
    this.avatar = avatar;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the missing view, for
    // example avatar_image when the follow button exists but the avatar does not.
    missingId: {
      id = R.id.follow_button;
      FollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated layout's
      // root has another type.
      return new FollowItemBinding2((ConstraintLayout) rootView, followButton, avatar, nameView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FollowItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the row's own root rather than the parent,
    // which keeps bind working on the right view. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
