/*
 * Binds the sell entry layout, a LinearLayout root, to its toolbar, title, included product row,
 * selected size text, agreement view, guide text and Next button. inflate inflates detached,
 * attaches when asked, and calls bind. bind checks seven ids in order and binds the included
 * product row as a nested binding. A missing view, in the outer layout or inside the include,
 * throws before any field is set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.TransactionAgreementView;

/**
 * Binds sell_product_entry_fragment: the older sell entry's toolbar and title, the product row (an included
 * sell_product_entry_trade_product), the selected size, the agreements, the selling guide and Next (written from
 * SellProductEntryFragment).
 */
public final class SellProductEntryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Nested binding of the included product row; its own views are reached through this object.
   */
  @NonNull
  public final SellProductEntryTradeProductBinding tradeProduct;

  @NonNull
  public final TextView selectedSize;

  @NonNull
  public final TransactionAgreementView agreementContainer;

  /**
   * A TextView rather than a Button; callers attach click handling to it directly.
   */
  @NonNull
  public final TextView sellGuideBtn;

  /**
   * Typed as Button, so the view under next must be a Button or a subclass, or the lookup's cast
   * throws ClassCastException.
   */
  @NonNull
  public final Button next;

  public SellProductEntryFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull SellProductEntryTradeProductBinding tradeProduct, @NonNull TextView selectedSize, @NonNull TransactionAgreementView agreementContainer, @NonNull TextView sellGuideBtn, @NonNull Button next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.tradeProduct = tradeProduct;
    this.selectedSize = selectedSize;
    this.agreementContainer = agreementContainer;
    this.sellGuideBtn = sellGuideBtn;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellProductEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellProductEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params; attaching is done by addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_product_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellProductEntryFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // The order is toolbar, title, trade_product, selected_size, agreement_container,
      // sell_guide_btn, next; if title and next are both missing, only title is named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.trade_product;
      // Kept as a plain View because the include's root is wrapped by
      // SellProductEntryTradeProductBinding rather than stored directly.
      View tradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tradeProduct == null) {
        break missingId;
      }
      // The nested bind runs before selected_size is checked, so a view missing inside the product
      // row throws from there even when later outer views are also missing.
      SellProductEntryTradeProductBinding binding_tradeProduct = SellProductEntryTradeProductBinding.bind(tradeProduct);
      id = R.id.selected_size;
      TextView selectedSize = ViewBindings.findChildViewById(rootView, id);
      if (selectedSize == null) {
        break missingId;
      }
      id = R.id.agreement_container;
      TransactionAgreementView agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }
      id = R.id.sell_guide_btn;
      TextView sellGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellGuideBtn == null) {
        break missingId;
      }
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root cast comes after every lookup; a non-LinearLayout root throws ClassCastException
      // instead of the missing-view exception.
      return new SellProductEntryFragmentBinding((LinearLayout) rootView, toolbar, title, binding_tradeProduct, selectedSize, agreementContainer, sellGuideBtn, next);
    }
    // id still names the failed lookup, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
