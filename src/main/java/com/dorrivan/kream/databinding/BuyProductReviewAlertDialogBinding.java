/*
 * Inflates buy_product_review_alert_dialog or wraps a copy that is already inflated, then exposes
 * its LinearLayout root with three TextViews and two Buttons. bind looks them up in the order
 * footer, message, title, negative_button, positive_button and stops at the first absent id. It
 * then passes the views to the constructor in that same order.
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
 * Binds buy_product_review_alert_dialog: the buy review's alert: the total's title (footer) and price (message), the description (title), confirm (negativeButton) and close (positiveButton), as review/normal's BuyProductReviewAlertDialog names them (ui/trade/buy's and the exclusive review's alerts read the same views under their names)
 */
public final class BuyProductReviewAlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Three TextView parameters and two Button parameters share types, so passing them in a
   * different order compiles but binds the wrong views. bind keeps the order footer, message,
   * title, negativeButton, positiveButton.
   */
  public BuyProductReviewAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView footer, @NonNull TextView message, @NonNull TextView title, @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.footer = footer;
    this.message = message;
    this.title = title;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyProductReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyProductReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when parent is given; parent only supplies layout params.
    // Attaching happens next only if asked for, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.buy_product_review_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyProductReviewAlertDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The layout ids use underscores (negative_button, positive_button) while the fields use
      // camel case. Renaming an id in the layout must be matched here.
      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new BuyProductReviewAlertDialogBinding((LinearLayout) rootView, footer, message, title, negativeButton, positiveButton);
    }
    // getResourceName returns the full name, such as package:id/title, so the message shows which
    // of the five ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
