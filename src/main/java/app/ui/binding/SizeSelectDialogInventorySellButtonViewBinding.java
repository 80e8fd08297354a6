/*
 * Wraps an inflated ConstraintLayout with a single required text view, tv_shipping_prepayment,
 * which the ask-button binding also exposes from its own layout. inflate resolves the layout and
 * bind searches that one id, returning the binding or throwing a NullPointerException named after
 * the id.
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
 * Binds size_select_dialog_inventory_sell_button_view: the storage-sell button of the size picker.
 */
public final class SizeSelectDialogInventorySellButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShippingPrepayment;

  public SizeSelectDialogInventorySellButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShippingPrepayment) {
    this.rootView = rootView;
    this.tvShippingPrepayment = tvShippingPrepayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogInventorySellButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogInventorySellButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not parent, comes back; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.size_select_dialog_inventory_sell_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogInventorySellButtonViewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // With a single lookup, every missing-view failure reports tv_shipping_prepayment.
      id = R.id.tv_shipping_prepayment;
      TextView tvShippingPrepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPrepayment == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookup, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new SizeSelectDialogInventorySellButtonViewBinding((ConstraintLayout) rootView,
          tvShippingPrepayment);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
