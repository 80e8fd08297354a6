/*
 * Binds profile_item, a ConstraintLayout root with a RoundedImageView avatar and three text views.
 * bind resolves the four children in order, and the first one missing ends the labelled block as a
 * NullPointerException carrying the id's resource name. Otherwise all four go into a new holder
 * together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ProfileItemBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  public ProfileItemBinding5(@NonNull ConstraintLayout root, @NonNull RoundedImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView dateText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return ProfileItemBinding5.inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding5 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatar_image;
      // A cast follows each lookup, so a view with the right id but the wrong class throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      // dateText is the last required view; when only it is absent, id is R.id.date_text.
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root of the wrong type
      // is reported last.
      return new ProfileItemBinding5((ConstraintLayout) rootView, avatarImage, nameText,
          subtitleText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
