/*
 * Inflates check_style_code_dialog or wraps a copy that is already inflated, then exposes its
 * LinearLayout root with two TextViews and two Buttons. bind looks up second_label, first_label,
 * first_button and second_button in that order and throws an exception naming the first one that
 * is absent.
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

/**
 * Binds check_style_code_dialog: the style code warning sheet: the warning's title and description, close and continue (written from CheckStyleCodeDialog)
 */
public final class CheckStyleCodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * secondLabel comes before firstLabel here, both in the constructor and in bind. Both are
   * TextViews, so passing them in numeric order compiles but swaps them.
   */
  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public CheckStyleCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView secondLabel, @NonNull TextView firstLabel, @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.secondLabel = secondLabel;
    this.firstLabel = firstLabel;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckStyleCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckStyleCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used for layout params only. With attachToParent
    // true, a non-null parent is required.
    View root = inflater.inflate(R.layout.check_style_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckStyleCodeDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // second_label is looked up first, so if both labels are missing the message names
      // second_label.
      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }
      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with secondLabel before firstLabel. The root
      // must be a LinearLayout, or the cast throws.
      return new CheckStyleCodeDialogBinding((LinearLayout) rootView, secondLabel, firstLabel, firstButton, secondButton);
    }
    // The message carries the full resource name (package, type and entry), such as
    // package:id/first_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
