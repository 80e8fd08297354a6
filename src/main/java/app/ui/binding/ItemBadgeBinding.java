/*
 * Gives typed access to the title text and icon image of the item_badge layout, which has a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * badge_title_text and then badge_icon_image, and either returns the binding or throws a
 * NullPointerException naming the first id that is absent.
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

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  public ItemBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's XML layout params against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add happens below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.badge_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBadgeBinding((ConstraintLayout) rootView, titleText, iconImage);
    }
    // Example: if both views are missing, id still holds badge_title_text, so the message names
    // that id and never the icon's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
