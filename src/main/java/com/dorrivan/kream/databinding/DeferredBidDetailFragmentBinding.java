/*
 * Holds typed references to the views of the deferred bid detail layout, so a screen can reach
 * them without its own findViewById calls. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up each required child by id, binds the nested product block
 * through DeferredBidProductInfoBinding, and only then builds the instance. Every field is set
 * once in the constructor, so a binding is tied to one inflated view tree, and inflating again
 * gives a new binding with new views.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidOptionView;
import com.dorrivan.kream.ui.widget.TradeCheckBox;

/**
 * Binds deferred_bid_detail_fragment: the deferred bid status with its countdown, the product, the inspection reasons and images, and the buy / deny answer.
 */
public final class DeferredBidDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageView remainingTimeIcon;

  @NonNull
  public final TextView remainingTimeText;

  /**
   * Built by DeferredBidProductInfoBinding.bind from the view found under product_info, so the
   * block's children are reached as productInfo.orderNumberText and so on, not as fields here.
   */
  @NonNull
  public final DeferredBidProductInfoBinding productInfo;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final DeferredBidOptionView buyOptionView;

  @NonNull
  public final DeferredBidOptionView denyOptionView;

  @NonNull
  public final TradeCheckBox termCheckView;

  @NonNull
  public final Button confirmButton;

  public DeferredBidDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView statusTitle,
      @NonNull LinearLayout statusLayout,
      @NonNull ImageView remainingTimeIcon,
      @NonNull TextView remainingTimeText,
      @NonNull DeferredBidProductInfoBinding productInfo,
      @NonNull LinearLayout reasonLayout,
      @NonNull LinearLayout reasonContainer,
      @NonNull LinearLayout imageLayout,
      @NonNull TextView imageCountText,
      @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout responseLayout,
      @NonNull DeferredBidOptionView buyOptionView,
      @NonNull DeferredBidOptionView denyOptionView,
      @NonNull TradeCheckBox termCheckView,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.statusTitle = statusTitle;
    this.statusLayout = statusLayout;
    this.remainingTimeIcon = remainingTimeIcon;
    this.remainingTimeText = remainingTimeText;
    this.productInfo = productInfo;
    this.reasonLayout = reasonLayout;
    this.reasonContainer = reasonContainer;
    this.imageLayout = imageLayout;
    this.imageCountText = imageCountText;
    this.imageContainer = imageContainer;
    this.responseLayout = responseLayout;
    this.buyOptionView = buyOptionView;
    this.denyOptionView = denyOptionView;
    this.termCheckView = termCheckView;
    this.confirmButton = confirmButton;
  }

  /**
   * Narrows ViewBinding.getRoot from View to FrameLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout root are not turned into
   * LayoutParams; the caller supplies them when it adds the view.
   */
  @NonNull
  public static DeferredBidDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeferredBidDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the layout's own root, which bind
    // needs; the parent still supplies its LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.deferred_bid_detail_fragment, parent, false);
    // With attachToParent true and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first one not found, so when several are
   * absent only the first of them is named. ViewBindings.findChildViewById searches the
   * descendants of rootView but not rootView itself.
   */
  @NonNull
  public static DeferredBidDetailFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Each failed lookup breaks out to the shared error code below, with id still holding the id
    // that failed; reaching the end of the block means the method has already returned.
    missingId: {
      id = R.id.status_title;
      // The assignment casts the found view to TextView, so a view with this id of another type
      // throws ClassCastException rather than being reported as missing.
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.remaining_time_icon;
      ImageView remainingTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeIcon == null) {
        break missingId;
      }

      id = R.id.remaining_time_text;
      TextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = R.id.product_info;
      View productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }
      // A child absent from the product block makes this nested bind throw with that child's id,
      // before reason_layout and the later views are checked.
      DeferredBidProductInfoBinding productInfo = DeferredBidProductInfoBinding.bind(productInfoView);

      id = R.id.reason_layout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_count_text;
      TextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.response_layout;
      LinearLayout responseLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.buy_option_view;
      DeferredBidOptionView buyOptionView = ViewBindings.findChildViewById(rootView, id);
      if (buyOptionView == null) {
        break missingId;
      }

      id = R.id.deny_option_view;
      DeferredBidOptionView denyOptionView = ViewBindings.findChildViewById(rootView, id);
      if (denyOptionView == null) {
        break missingId;
      }

      id = R.id.term_check_view;
      TradeCheckBox termCheckView = ViewBindings.findChildViewById(rootView, id);
      if (termCheckView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new DeferredBidDetailFragmentBinding((FrameLayout) rootView,
          statusTitle,
          statusLayout,
          remainingTimeIcon,
          remainingTimeText,
          productInfo,
          reasonLayout,
          reasonContainer,
          imageLayout,
          imageCountText,
          imageContainer,
          responseLayout,
          buyOptionView,
          denyOptionView,
          termCheckView,
          confirmButton);
    }
    // Example: if status_title is found but status_layout is not, id still equals
    // R.id.status_layout, and getResourceName turns it into its package:id/status_layout form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
