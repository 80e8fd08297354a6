/*
 * Inflates check_size_dialog or wraps a copy that is already inflated, then exposes its
 * LinearLayout root with two TextViews, two CheckSizeCheckBox views and two Buttons. bind looks up
 * six ids in a fixed order and exits its labeled block at the first absent one, then throws an
 * exception naming it. The binding is built only when all six views are found.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CheckSizeCheckBox;

/**
 * Binds check_size_dialog: the size warning sheet: the warning's title and description, its two checks, close and continue (written from CheckSizeDialog)
 */
public final class CheckSizeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView label;

  /**
   * If the view under check_box or secondary_check_box is not a CheckSizeCheckBox, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CheckSizeCheckBox checkBox;

  @NonNull
  public final CheckSizeCheckBox secondaryCheckBox;

  @NonNull
  public final Button button;

  @NonNull
  public final Button secondaryButton;

  /**
   * Each pair of parameters shares a type: message and label, checkBox and secondaryCheckBox,
   * button and secondaryButton. The compiler therefore cannot catch a swapped pair, and bind keeps
   * this order.
   */
  public CheckSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull TextView label, @NonNull CheckSizeCheckBox checkBox, @NonNull CheckSizeCheckBox secondaryCheckBox, @NonNull Button button, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.message = message;
    this.label = label;
    this.checkBox = checkBox;
    this.secondaryCheckBox = secondaryCheckBox;
    this.button = button;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done next when asked for, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.check_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSizeDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The ids use underscores (check_box, secondary_check_box, secondary_button) while the
      // fields use camel case. Renaming an id in the layout needs a matching change here.
      id = R.id.check_box;
      CheckSizeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.secondary_check_box;
      CheckSizeCheckBox secondaryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCheckBox == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new CheckSizeDialogBinding((LinearLayout) rootView, message, label, checkBox, secondaryCheckBox, button, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
