/*
 * Binds the profile item layout: a FrameLayout root over twelve required children, among them a
 * ConstraintLayout content area, a frame, a RoundedImageView photo, an action row and eight
 * TextViews. bind looks each id up in a fixed order from content to badge, breaks to one throw at
 * the first missing view, and otherwise casts the root and passes all twelve views to the
 * constructor in lookup order. inflate builds the tree and goes through the same bind, so a layout
 * lacking any of these ids fails whether it was inflated here or elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.annotation.Nullable;

public final class ProfileItem4Binding implements ViewBinding {
  /**
   * Both rootView and frame are FrameLayouts; frame comes from an id lookup in bind, while
   * rootView is the view bind was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final TextView firstText;

  /**
   * Eight parameters are TextViews, so the compiler accepts them in any order; bind passes them as
   * firstText, secondText, thirdText, fourthText, nameText, timeText, countText, badge, and a
   * caller must keep that order.
   */
  public ProfileItem4Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull FrameLayout frame, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull RoundedImageView photo,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull LinearLayout actionRow, @NonNull TextView badge) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.badge = badge;
    this.content = content;
    this.countText = countText;
    this.frame = frame;
    this.fourthText = fourthText;
    this.nameText = nameText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.timeText = timeText;
    this.photo = photo;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItem4Binding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failed lookup can report it.
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view; for example, with
    // photo absent the lookups stop there and nameText onward are never searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all twelve lookups, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ProfileItem4Binding((FrameLayout) rootView, content, frame, firstText,
          secondText, thirdText, fourthText, photo, nameText, timeText, countText, actionRow,
          badge);
    }
    // The message holds the resource name of the id from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToParent false; the root is added to parent here instead when
    // requested, which needs parent non-null.
    View root = inflater.inflate(R.layout.profile_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
