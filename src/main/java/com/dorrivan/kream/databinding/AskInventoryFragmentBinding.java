/*
 * Collects the views of the ask_inventory_fragment layout: an ImeDetectableEditText, text views,
 * three views typed only as View, a ComposeView, and two groups wrapped in the nested
 * ProductLayout and SettlementLayout holders. inflate builds the tree and hands its root to bind.
 * bind resolves seventeen ids one by one from that root and, only after all are found, assembles
 * the two holders and the binding. The first absent id ends the search with a NullPointerException
 * naming it. The holders are not bindings themselves; they only group references taken from the
 * same root.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImeDetectableEditText;

/**
 * Binds ask_inventory_fragment: the stored item's live price (its product row, the price field with its hint, the review's
 * notice, fee and expected payout, the cash receipt row, the terms) and the checkout bar (a ComposeView).
 */
public final class AskInventoryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImeDetectableEditText inputField;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView feeDescriptionText;

  /**
   * infoButton, cashReceiptLayout and cashReceiptButton are typed as plain View, so their lookups
   * accept any widget class and callers get only View methods such as click listeners and
   * visibility.
   */
  @NonNull
  public final View infoButton;

  @NonNull
  public final View cashReceiptLayout;

  @NonNull
  public final View cashReceiptButton;

  @NonNull
  public final TextView cashReceiptTypeText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final ComposeView composeView;

  /**
   * bind fills the two group fields with holders built from ids looked up from the same root as
   * the other views, not from a separate container view.
   */
  @NonNull
  public final ProductLayout productLayout;

  @NonNull
  public final SettlementLayout settlementLayout;

  public AskInventoryFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImeDetectableEditText inputField, @NonNull TextView hintText, @NonNull TextView noticeText, @NonNull TextView feeText, @NonNull TextView feeDescriptionText, @NonNull View infoButton, @NonNull View cashReceiptLayout, @NonNull View cashReceiptButton, @NonNull TextView cashReceiptTypeText, @NonNull TextView termsText, @NonNull ComposeView composeView, @NonNull ProductLayout productLayout, @NonNull SettlementLayout settlementLayout) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.feeText = feeText;
    this.feeDescriptionText = feeDescriptionText;
    this.infoButton = infoButton;
    this.cashReceiptLayout = cashReceiptLayout;
    this.cashReceiptButton = cashReceiptButton;
    this.cashReceiptTypeText = cashReceiptTypeText;
    this.termsText = termsText;
    this.composeView = composeView;
    this.productLayout = productLayout;
    this.settlementLayout = settlementLayout;
  }

  /** The productLayout's views. */
  public static final class ProductLayout {
    /**
     * ProductLayout has no root view of its own and does not implement ViewBinding; it only
     * carries the four product views that bind found from the fragment's root.
     */
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView styleCodeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView optionText;

    /**
     * Like the outer constructor, it stores the views unchecked; bind calls it only after all four
     * product lookups have succeeded.
     */
    public ProductLayout(@NonNull ImageView productImage, @NonNull TextView styleCodeText, @NonNull TextView nameText, @NonNull TextView optionText) {
      this.productImage = productImage;
      this.styleCodeText = styleCodeText;
      this.nameText = nameText;
      this.optionText = optionText;
    }
  }

  /** The settlementLayout's views. */
  public static final class SettlementLayout {
    /**
     * SettlementLayout pairs a label with an amount, both TextViews found from the fragment root;
     * bind builds it in its final step.
     */
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView amountText;

    public SettlementLayout(@NonNull TextView labelText, @NonNull TextView amountText) {
      this.labelText = labelText;
      this.amountText = amountText;
    }
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so that the layout's own root, not the parent, reaches bind;
    // attachToParent true then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.ask_inventory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskInventoryFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Lookups follow the field order and then the product and settlement views, and a missing
      // view ends the chain. With fee_text absent, for example, the thirteen later ids are never
      // searched.
      id = R.id.input_field;
      ImeDetectableEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }
      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }
      id = R.id.fee_description_text;
      TextView feeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (feeDescriptionText == null) {
        break missingId;
      }
      id = R.id.info_button;
      View infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }
      id = R.id.cash_receipt_layout;
      View cashReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashReceiptLayout == null) {
        break missingId;
      }
      id = R.id.cash_receipt_button;
      View cashReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (cashReceiptButton == null) {
        break missingId;
      }
      id = R.id.cash_receipt_type_text;
      TextView cashReceiptTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cashReceiptTypeText == null) {
        break missingId;
      }
      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      // The group views are looked up from the whole root rather than from a product container, so
      // a product view missing from the tree reports its own id, such as option_text.
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.style_code_text;
      TextView styleCodeText = ViewBindings.findChildViewById(rootView, id);
      if (styleCodeText == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      // The holders are created here only once all seventeen lookups have passed. The root is cast
      // to LinearLayout last, so a root of another class throws ClassCastException after every
      // view was found.
      return new AskInventoryFragmentBinding((LinearLayout) rootView, inputField, hintText, noticeText, feeText, feeDescriptionText, infoButton, cashReceiptLayout, cashReceiptButton, cashReceiptTypeText, termsText, composeView, new ProductLayout(productImage, styleCodeText, nameText, optionText), new SettlementLayout(labelText, amountText));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
