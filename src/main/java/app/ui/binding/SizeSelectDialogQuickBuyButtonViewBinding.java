/*
 * Wraps an inflated ConstraintLayout with two required text views, lowest_ask_price and
 * tv_shipment_normal, read from the quick-buy layout file. inflate hands the root to bind, which
 * looks up the two ids in sequence. It either builds the binding or throws a NullPointerException
 * naming the first id not found. Its fields and ids match those of the bid and inventory95
 * bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds size_select_dialog_quick_buy_button_view: the quick-delivery buy button of the size picker.
 */
public final class SizeSelectDialogQuickBuyButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lowestAskPrice;

  @NonNull
  public final TextView tvShipmentNormal;

  public SizeSelectDialogQuickBuyButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lowestAskPrice,
      @NonNull TextView tvShipmentNormal) {
    this.rootView = rootView;
    this.lowestAskPrice = lowestAskPrice;
    this.tvShipmentNormal = tvShipmentNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogQuickBuyButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogQuickBuyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards keeps root as the inflated
    // layout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.size_select_dialog_quick_buy_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogQuickBuyButtonViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      id = R.id.lowest_ask_price;
      TextView lowestAskPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowestAskPrice == null) {
        break missingId;
      }

      // id is overwritten only after lowest_ask_price is found, so a failure here names
      // tv_shipment_normal.
      id = R.id.tv_shipment_normal;
      TextView tvShipmentNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentNormal == null) {
        break missingId;
      }

      return new SizeSelectDialogQuickBuyButtonViewBinding((ConstraintLayout) rootView,
          lowestAskPrice,
          tvShipmentNormal);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
