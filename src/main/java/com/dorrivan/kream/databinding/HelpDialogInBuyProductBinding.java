/*
 * Holds the points help sheet's LinearLayout root, two TextViews for points and expiring points,
 * the LinearLayout its guide rows go into and the close Button. bind looks the four children up in
 * the order points_text, extinction_text, item_container, close_button; each step stores the id
 * before searching, and a null result breaks to the shared throw so the message names exactly that
 * view. inflate reads the layout detached and attaches only through addView.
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
 * Binds help_dialog_in_buy_product: the points help sheet of the buying screens: the user's points, the points about to expire, the guide's rows and close (written from ui/transaction/buy's HelpDialog; ui/trade/buy's reads the same views under its names)
 */
public final class HelpDialogInBuyProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView extinctionText;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final Button closeButton;

  public HelpDialogInBuyProductBinding(@NonNull LinearLayout rootView, @NonNull TextView pointsText, @NonNull TextView extinctionText, @NonNull LinearLayout itemContainer, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.pointsText = pointsText;
    this.extinctionText = extinctionText;
    this.itemContainer = itemContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDialogInBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout parameters are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDialogInBuyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so the flag needs a parent.
    View root = inflater.inflate(R.layout.help_dialog_in_buy_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDialogInBuyProductBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Lookups run in field order and stop at the first null; later ids are not searched.
    missingId: {
      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }
      id = R.id.extinction_text;
      TextView extinctionText = ViewBindings.findChildViewById(rootView, id);
      if (extinctionText == null) {
        break missingId;
      }
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        // Example: if points_text and extinction_text exist but item_container does not, id holds
        // R.id.item_container when the break runs and close_button is never checked.
        break missingId;
      }
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Views are passed in constructor order; swapping pointsText and extinctionText would still
      // compile because both are TextViews, so only reading checks the order.
      return new HelpDialogInBuyProductBinding((LinearLayout) rootView, pointsText, extinctionText, itemContainer, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id set to the last lookup attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
