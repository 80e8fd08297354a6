/*
 * Gives typed access to the profile_detail layout. It binds eleven children of a LinearLayout
 * root, mostly text views, plus a RoundedImageView and a nested ConstraintLayout. Each inflate
 * method builds the tree and passes its root to bind. bind looks up every child by id, one after
 * another, and builds the holder only when all eleven are found. Otherwise it throws a
 * NullPointerException that names the first missing id. Every lookup starts from the root, so
 * views inside the nested ConstraintLayout are found by id directly rather than through topCl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for <code>profile_detail.xml</code>.
 */
public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView;

  /**
   * topCl holds the view found under top_layout; it is both a bound child and a container for
   * others in the same tree.
   */
  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topClCopy10;

  @NonNull
  public final TextView topClCopy9;

  /**
   * Nine of the parameters are TextView, so passing two of them in swapped order still compiles
   * and silently binds the wrong views.
   */
  public ProfileDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailText,
      @NonNull TextView firstNameText, @NonNull TextView lastNameText,
      @NonNull TextView nameText, @NonNull RoundedImageView imageView,
      @NonNull TextView subtitleText, @NonNull TextView textView, @NonNull ConstraintLayout topCl,
      @NonNull TextView titleText, @NonNull TextView topClCopy10,
      @NonNull TextView topClCopy9) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.nameText = nameText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.textView = textView;
    this.topCl = topCl;
    this.titleText = titleText;
    this.topClCopy10 = topClCopy10;
    this.topClCopy9 = topClCopy9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. It is attached separately below when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The eleven lookups run in this order. When several ids are missing, the message names the
      // earliest one, for example email_text before name_text.
      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.first_name_text;
      TextView firstNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      TextView lastNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Field names do not match the ids in three cases: profile_text goes to textView,
      // detail_text to topClCopy10, and label_text to topClCopy9.
      id = R.id.profile_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast makes top_layout's view a ConstraintLayout; a view of another type under that id
      // throws ClassCastException.
      id = R.id.top_layout;
      ConstraintLayout topCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView topClCopy10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topClCopy10 == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView topClCopy9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topClCopy9 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the order of the lookups' ids.
      // The root must be a LinearLayout for the cast.
      return new ProfileDetailBinding((LinearLayout) rootView, emailText, firstNameText,
          lastNameText, nameText, imageView, subtitleText, textView, topCl, titleText,
          topClCopy10, topClCopy9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
