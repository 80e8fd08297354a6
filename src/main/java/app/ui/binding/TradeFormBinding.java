/*
 * Wraps the trade_form layout: a ConstraintLayout root holding a TradeCheckBox, price and quantity
 * InputBoxes, a submit Button and a nested content layout. bind checks the children in a fixed
 * order and passes the view found for content_layout to FrameRootBinding.bind, keeping that nested
 * binding rather than the raw view. A child missing from the lookups here ends in a
 * NullPointerException naming its id. The inflate overloads create the form and defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;
import com.dorrivan.kream.ui.widget.TradeCheckBox;

public final class TradeFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TradeCheckBox tradeCheckBox;

  @NonNull
  public final InputBox priceInput;

  /**
   * Holds a FrameRootBinding built over the content_layout view, so the nested views are reached
   * through this field.
   */
  @NonNull
  public final FrameRootBinding contentLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final InputBox quantityInput;

  public TradeFormBinding(@NonNull ConstraintLayout root, @NonNull TradeCheckBox tradeCheckBox,
      @NonNull InputBox priceInput, @NonNull FrameRootBinding contentLayout,
      @NonNull Button submitButton, @NonNull InputBox quantityInput) {
    this.root = root;
    this.tradeCheckBox = tradeCheckBox;
    this.priceInput = priceInput;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.quantityInput = quantityInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trade_check_box;
      TradeCheckBox tradeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tradeCheckBox == null) {
        break missingId;
      }

      id = R.id.price_input;
      InputBox priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Runs before submit_button and quantity_input are checked, so the nested bind happens even
      // when a later lookup then fails.
      FrameRootBinding binding_contentLayout = FrameRootBinding.bind(contentLayout);

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.quantity_input;
      InputBox quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      return new TradeFormBinding((ConstraintLayout) rootView, tradeCheckBox, priceInput,
          binding_contentLayout, submitButton, quantityInput);
    }
    // id still holds the failed lookup; with the price input absent, the message names price_input
    // and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TradeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the form's own root; addView then attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
