/*
 * Holds typed references to the views of the edit_profile_info_fragment layout: a ScrollView root
 * with a profile ImageView, three LinearLayout rows for display name, user name and bio, each with
 * a TextView, and a SwitchCompat. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and fails fast with a NullPointerException naming the
 * first id it does not find. The fields are final, so once built the binding keeps pointing at the
 * same views for as long as it lives.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds edit_profile_info_fragment (written from EditProfileInfoFragment, the views it reads: the
 * profile image, the name, username and bio rows with their texts, the public-profile switch).
 */
public final class EditProfileInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout displayNameRow;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final LinearLayout userNameRow;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final LinearLayout bioRow;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final SwitchCompat publicSwitch;

  public EditProfileInfoFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView profileImage, @NonNull LinearLayout displayNameRow, @NonNull TextView displayNameText, @NonNull LinearLayout userNameRow, @NonNull TextView userNameText, @NonNull LinearLayout bioRow, @NonNull TextView bioText, @NonNull SwitchCompat publicSwitch) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.displayNameRow = displayNameRow;
    this.displayNameText = displayNameText;
    this.userNameRow = userNameRow;
    this.userNameText = userNameText;
    this.bioRow = bioRow;
    this.bioText = bioText;
    this.publicSwitch = publicSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a given parent only supplies layout params.
    // Attaching by hand afterwards keeps the returned root the layout's own ScrollView, because
    // LayoutInflater returns the parent when it attaches. With attachToParent true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.edit_profile_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw.
    // Because id is set before each lookup, it still holds the failing id when the block is left.
    // For example, if displayNameText is absent, id is R.id.displayNameText and the message ends
    // with that id's full resource name.
    missingId: {
      id = R.id.profileImage;
      // ViewBindings.findChildViewById searches the children of rootView, so the root's own id is
      // never matched.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.displayNameRow;
      LinearLayout displayNameRow = ViewBindings.findChildViewById(rootView, id);
      if (displayNameRow == null) {
        break missingId;
      }
      id = R.id.displayNameText;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }
      id = R.id.userNameRow;
      LinearLayout userNameRow = ViewBindings.findChildViewById(rootView, id);
      if (userNameRow == null) {
        break missingId;
      }
      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }
      id = R.id.bioRow;
      LinearLayout bioRow = ViewBindings.findChildViewById(rootView, id);
      if (bioRow == null) {
        break missingId;
      }
      id = R.id.bioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }
      id = R.id.publicSwitch;
      SwitchCompat publicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with a ClassCastException.
      return new EditProfileInfoFragmentBinding((ScrollView) rootView, profileImage, displayNameRow, displayNameText, userNameRow, userNameText, bioRow, bioText, publicSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
