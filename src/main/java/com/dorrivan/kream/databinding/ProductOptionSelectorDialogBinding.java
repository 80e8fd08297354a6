/*
 * Gives typed access to the option-selector dialog layout: a LinearLayout root with a title text,
 * a RecyclerView for the options and an action button. Inflating goes through bind, which resolves
 * the three children in the order title_view, recycler_view, action_button and throws if one is
 * missing. Callers therefore read the fields only after a binding was returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds product_option_selector_dialog: the option sheet's title, its grid of options and the close button (written from ProductOptionSelectorDialog).
 */
public final class ProductOptionSelectorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * This class sets no adapter or layout manager on the list; that is left to the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  public ProductOptionSelectorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull RecyclerView recyclerView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOptionSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOptionSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_option_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOptionSelectorDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // If recycler_view is absent, id still equals R.id.recycler_view at the break. getResourceName
    // then turns it into a name ending in id/recycler_view for the message.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ProductOptionSelectorDialogBinding((LinearLayout) rootView, titleView, recyclerView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
