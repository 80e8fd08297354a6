/*
 * Keeps direct references to the five child views of the sell_product_entry_trade_product layout
 * and its LinearLayout root. Both inflate methods build the view tree and hand it to bind. bind
 * finds each child by id in a fixed order and throws on the first one that is absent, so an
 * instance returned by bind or inflate has every field taken from that layout. Callers that
 * already hold an inflated view can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds sell_product_entry_trade_product: the older sell entry's product row: its image, name, model number, release date and size (written from SellProductEntryFragment)
 */
public final class SellProductEntryTradeProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView modelNumberText;

  @NonNull
  public final TextView releaseDateText;

  @NonNull
  public final TextView sizeText;

  public SellProductEntryTradeProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView nameText, @NonNull TextView modelNumberText, @NonNull TextView releaseDateText, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.nameText = nameText;
    this.modelNumberText = modelNumberText;
    this.releaseDateText = releaseDateText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellProductEntryTradeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellProductEntryTradeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still derives LayoutParams from
    // parent but returns the layout's own root instead of parent. The root is added by hand below,
    // so bind always receives it.
    View root = inflater.inflate(R.layout.sell_product_entry_trade_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellProductEntryTradeProductBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. This order decides which id is reported when several are absent.
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.model_number_text;
      TextView modelNumberText = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberText == null) {
        break missingId;
      }
      id = R.id.release_date_text;
      TextView releaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateText == null) {
        break missingId;
      }
      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new SellProductEntryTradeProductBinding((LinearLayout) rootView, productImage, nameText, modelNumberText, releaseDateText, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
