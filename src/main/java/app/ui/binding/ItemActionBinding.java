/*
 * Wraps the item_action layout: a ConstraintLayout root with an image, title, subtitle and badge
 * texts, a divider and two buttons. Both inflate overloads end in bind. bind resolves the seven
 * children by id in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor parameters follow the lookup order in bind, not the field order. Several share the
   * type TextView or Button, so swapped arguments compile without error and point fields at the
   * wrong views.
   */
  public ItemActionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button primaryButton, @NonNull final View divider,
      @NonNull final RoundedImageView image, @NonNull final TextView badgeText,
      @NonNull final TextView subtitleText, @NonNull final Button secondaryButton,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.divider = divider;
    this.image = image;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here, and the add is done separately. When attachToParent
    // is true, parent must be non-null.
    final View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull final View rootView) {
    // On a missing view, the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.primary_button;
      final Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The image field comes from the view with id thumbnail. The generic lookup returns whatever
      // type is requested, so if that view is not a RoundedImageView, the assignment throws
      // ClassCastException instead of reporting a missing id.
      id = R.id.thumbnail;
      final RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.action_badge_text;
      final TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.action_subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      final Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.action_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemActionBinding((ConstraintLayout) rootView, primaryButton, divider, image,
          badgeText, subtitleText, secondaryButton, titleText);
    }
    // id still holds the lookup that failed. For example, with no secondary_button,
    // getResourceName yields package:id/secondary_button and the message ends with that name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
