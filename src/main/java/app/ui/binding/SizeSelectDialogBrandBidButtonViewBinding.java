/*
 * Wraps an inflated ConstraintLayout with two required text views, purchase_price and
 * purchase_button. The inflate overloads share one path into bind, which searches the two ids in
 * order. It builds the binding when both are present and otherwise throws a NullPointerException
 * naming the first absent id by resource name.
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
 * Binds size_select_dialog_brand_bid_button_view: the brand purchase button of the size picker.
 */
public final class SizeSelectDialogBrandBidButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView purchasePrice;

  /**
   * Typed as TextView while bound from purchase_button, so only TextView methods are reachable
   * without a further cast.
   */
  @NonNull
  public final TextView purchaseButton;

  public SizeSelectDialogBrandBidButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView purchasePrice,
      @NonNull TextView purchaseButton) {
    this.rootView = rootView;
    this.purchasePrice = purchasePrice;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogBrandBidButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogBrandBidButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, which keeps the returned binding
    // rooted at the inflated view; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.size_select_dialog_brand_bid_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogBrandBidButtonViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // purchase_price is searched first, so when both are missing only that id appears in the
      // message.
      id = R.id.purchase_price;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both children were found.
      return new SizeSelectDialogBrandBidButtonViewBinding((ConstraintLayout) rootView,
          purchasePrice,
          purchaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
