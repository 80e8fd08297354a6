/*
 * Wraps the profile layout, a LinearLayout root with an image and three text views, and exposes
 * them as final fields. inflate builds the view tree and hands it to bind. bind checks each child
 * by id and builds the binding only if all four exist.
 */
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
import androidx.viewbinding.ViewBindings;

/**
 * Binds profile_main_fragment (written from ProfileMainFragment: the user's image, @username, name and bio).
 */
public final class ProfileMainFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bioText;

  public ProfileMainFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileImage, @NonNull TextView usernameText, @NonNull TextView nameText, @NonNull TextView bioText) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.usernameText = usernameText;
    this.nameText = nameText;
    this.bioText = bioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the LayoutInflater returns the layout's own root, not
    // the parent. Adding to parent is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(com.dorrivan.kream.R.layout.profile_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMainFragmentBinding bind(@NonNull View rootView) {
    // Records which id is being looked up. When a lookup fails, the labeled block is left and this
    // value names the missing view in the exception.
    int id;
    missingId: {
      id = com.dorrivan.kream.R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }
      id = com.dorrivan.kream.R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      // Looked up last, so bioText is reported missing only if profileImage, usernameText and
      // nameText all exist.
      id = com.dorrivan.kream.R.id.bioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }
      return new ProfileMainFragmentBinding((LinearLayout) rootView, profileImage, usernameText, nameText, bioText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
