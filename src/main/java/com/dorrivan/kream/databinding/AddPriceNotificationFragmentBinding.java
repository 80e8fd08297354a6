/*
 * Gives the price-alert screen typed references to the nineteen views of its layout. The inflate
 * overloads build the tree from add_price_notification_fragment and pass its root to bind. bind
 * looks up each required child in layout order; one included section is bound through its own
 * binding class. It returns a binding holding all of them with the root, or throws naming the
 * first id that cannot be found.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AddPriceNotificationSectionBinding;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImeDetectableEditText;

/**
 * Binds add_price_notification_fragment: the price alert form: product header, size, bid/ask type, price field, fee, existing alerts and the confirm button.
 */
public final class AddPriceNotificationFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it for the owner to show.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLocking;

  @NonNull
  public final TextView tvKindName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView btnBuyNotify;

  @NonNull
  public final TextView btnSellNotify;

  @NonNull
  public final TextView tvPriceTypeTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * A project EditText subclass, so its lookup below is typed to that class and not to a plain
   * EditText.
   */
  @NonNull
  public final ImeDetectableEditText etPrice;

  @NonNull
  public final TextView tipConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPriceBaseFeeDescription;

  /**
   * A nested binding over the included section's views, reached through this field and not as a
   * single view.
   */
  @NonNull
  public final AddPriceNotificationSectionBinding includedSection;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * these views can be shown or hidden together.
   */
  @NonNull
  public final Group groupNotification;

  @NonNull
  public final RecyclerView rvPriceNotification;

  @NonNull
  public final TextView btnDeleteNotification;

  @NonNull
  public final Button btnConfirm;

  /**
   * Takes every view already looked up; bind is the usual way to obtain one, since it runs the
   * lookups and the null checks.
   */
  public AddPriceNotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage,
      @NonNull ImageView ivLocking,
      @NonNull TextView tvKindName,
      @NonNull TextView tvName,
      @NonNull TextView tvSelectedSize,
      @NonNull TextView btnBuyNotify,
      @NonNull TextView btnSellNotify,
      @NonNull TextView tvPriceTypeTitle,
      @NonNull TextView tvPrice,
      @NonNull ImeDetectableEditText etPrice,
      @NonNull TextView tipConfirm,
      @NonNull TextView tvFee,
      @NonNull TextView tvPriceBaseFeeDescription,
      @NonNull AddPriceNotificationSectionBinding includedSection,
      @NonNull Group groupNotification,
      @NonNull RecyclerView rvPriceNotification,
      @NonNull TextView btnDeleteNotification,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLocking = ivLocking;
    this.tvKindName = tvKindName;
    this.tvName = tvName;
    this.tvSelectedSize = tvSelectedSize;
    this.btnBuyNotify = btnBuyNotify;
    this.btnSellNotify = btnSellNotify;
    this.tvPriceTypeTitle = tvPriceTypeTitle;
    this.tvPrice = tvPrice;
    this.etPrice = etPrice;
    this.tipConfirm = tipConfirm;
    this.tvFee = tvFee;
    this.tvPriceBaseFeeDescription = tvPriceBaseFeeDescription;
    this.includedSection = includedSection;
    this.groupNotification = groupNotification;
    this.rvPriceNotification = rvPriceNotification;
    this.btnDeleteNotification = btnDeleteNotification;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPriceNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPriceNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; whether to attach is decided on the next line, not
    // by the inflater.
    View root = inflater.inflate(R.layout.add_price_notification_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPriceNotificationFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Every lookup sets id first, so a break carries the failing id out of the block.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_locking;
      ImageView ivLocking = ViewBindings.findChildViewById(rootView, id);
      if (ivLocking == null) {
        break missingId;
      }

      id = R.id.tv_kind_name;
      TextView tvKindName = ViewBindings.findChildViewById(rootView, id);
      if (tvKindName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_selected_size;
      TextView tvSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      id = R.id.btn_buy_notify;
      TextView btnBuyNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNotify == null) {
        break missingId;
      }

      id = R.id.btn_sell_notify;
      TextView btnSellNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnSellNotify == null) {
        break missingId;
      }

      id = R.id.tv_price_type_title;
      TextView tvPriceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      ImeDetectableEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tip_confirm;
      TextView tipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_price_base_fee_description;
      TextView tvPriceBaseFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBaseFeeDescription == null) {
        break missingId;
      }

      id = R.id.included_section;
      // The included section is found as a plain View first, so its presence is checked here like
      // any other view before its own binding takes over.
      View _includedSection = ViewBindings.findChildViewById(rootView, id);
      if (_includedSection == null) {
        break missingId;
      }
      // Hands the included root to AddPriceNotificationSectionBinding.bind, which looks up that
      // section's own views.
      AddPriceNotificationSectionBinding includedSection = AddPriceNotificationSectionBinding.bind(_includedSection);

      id = R.id.group_notification;
      Group groupNotification = ViewBindings.findChildViewById(rootView, id);
      if (groupNotification == null) {
        break missingId;
      }

      id = R.id.rv_price_notification;
      RecyclerView rvPriceNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceNotification == null) {
        break missingId;
      }

      id = R.id.btn_delete_notification;
      TextView btnDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNotification == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new AddPriceNotificationFragmentBinding((ConstraintLayout) rootView,
          ivImage,
          ivLocking,
          tvKindName,
          tvName,
          tvSelectedSize,
          btnBuyNotify,
          btnSellNotify,
          tvPriceTypeTitle,
          tvPrice,
          etPrice,
          tipConfirm,
          tvFee,
          tvPriceBaseFeeDescription,
          includedSection,
          groupNotification,
          rvPriceNotification,
          btnDeleteNotification,
          btnConfirm);
    }
    // Turns the failing id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
