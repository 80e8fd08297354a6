/*
 * Holds typed references to the image and eight text views of cs_issue_order, all required, under
 * a LinearLayout root. It is used both on its own through inflate and as a nested section, since
 * CsIssueDetailFragmentBinding.bind hands it the view found under order_binding. In both cases
 * bind checks the ids in a fixed order and throws for the first one missing.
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
import com.dorrivan.kream.R;

/**
 * Binds cs_issue_order: the order an issue names, on its detail (written from CsIssueDetailFragment).
 */
public final class CsIssueOrderBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; when nested, it is the view with id order_binding in
   * the detail layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as a TextView. If the view at id badge is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public CsIssueOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo, @NonNull TextView fourthText, @NonNull TextView thirdText, @NonNull TextView timeText, @NonNull TextView nameText, @NonNull TextView badge, @NonNull TextView countText, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.photo = photo;
    this.fourthText = fourthText;
    this.thirdText = thirdText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.badge = badge;
    this.countText = countText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsIssueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsIssueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params to the root here. The root is added to parent on the
    // next line only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cs_issue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsIssueOrderBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Lookups search beneath rootView only. When this binding is nested, the ids therefore resolve
    // inside the order section and not elsewhere in the detail layout, so count_text here is this
    // section's own view.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the section's root is a LinearLayout.
      return new CsIssueOrderBinding((LinearLayout) rootView, photo, fourthText, thirdText, timeText, nameText, badge, countText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
