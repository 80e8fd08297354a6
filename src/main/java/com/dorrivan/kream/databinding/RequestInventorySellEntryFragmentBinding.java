/*
 * Binds the storage-sell entry layout: a LinearLayout root with a toolbar, title and
 * inspection-rule texts, a product info block (image, style code, two name texts), a
 * TransactionAgreementView and a Next button. inflate loads the layout and passes its root to
 * bind, which resolves ten children by id in a fixed order and fails on the first absent one.
 * Every field is final and set once in the constructor, so a binding either has all ten views or
 * was never created.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binds request_inventory_sell_entry_fragment: the older storage-sell entry: its toolbar, title and inspection rules, the product (image, style code, names), the agreements and Next (written from RequestInventorySellEntryFragment)
 */
public final class RequestInventorySellEntryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView menuInspectionRule;

  /**
   * Container for the product image and texts. The nested views are still looked up from the root,
   * not from within this container.
   */
  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView styleCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameKorean;

  @NonNull
  public final TransactionAgreementView agreementContainer;

  @NonNull
  public final Button next;

  /**
   * Only assigns and checks nothing, so bind is the path that ensures the views come from this
   * layout.
   */
  public RequestInventorySellEntryFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TextView menuInspectionRule, @NonNull LinearLayout productInfoContainer, @NonNull ImageView image, @NonNull TextView styleCode, @NonNull TextView name, @NonNull TextView nameKorean, @NonNull TransactionAgreementView agreementContainer, @NonNull Button next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.menuInspectionRule = menuInspectionRule;
    this.productInfoContainer = productInfoContainer;
    this.image = image;
    this.styleCode = styleCode;
    this.name = name;
    this.nameKorean = nameKorean;
    this.agreementContainer = agreementContainer;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestInventorySellEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestInventorySellEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attachment, if requested, happens after
    // inflation through addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.request_inventory_sell_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestInventorySellEntryFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Lookups run from toolbar first to next last. If both name and next are absent, id is
    // R.id.name at the break, so only name appears in the message.
    missingId: {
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
      id = R.id.menu_inspection_rule;
      TextView menuInspectionRule = ViewBindings.findChildViewById(rootView, id);
      if (menuInspectionRule == null) {
        break missingId;
      }
      id = R.id.product_info_container;
      LinearLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.style_code;
      TextView styleCode = ViewBindings.findChildViewById(rootView, id);
      if (styleCode == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.name_korean;
      TextView nameKorean = ViewBindings.findChildViewById(rootView, id);
      if (nameKorean == null) {
        break missingId;
      }
      id = R.id.agreement_container;
      // The declared type forces a cast on the lookup's result. A view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      TransactionAgreementView agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new RequestInventorySellEntryFragmentBinding((LinearLayout) rootView, toolbar, title, menuInspectionRule, productInfoContainer, image, styleCode, name, nameKorean, agreementContainer, next);
    }
    // getResourceName gives the full package:type/entry name for id, for example ending in
    // id/style_code when styleCode was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
