/*
 * Gives the add-shipment screen typed references to its layout's views. inflate builds the tree
 * from add_shipment_fragment and passes its root to bind. bind finds the company text, the
 * tracking input and the save button in that order and returns them with the root. It throws on
 * the first view it cannot find.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds add_shipment_fragment: the logistics company, the tracking number and the save button.
 */
public final class AddShipmentFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView logisticsCompanyText;

  /**
   * A plain EditText, unlike the InputBox used by the inventory shipment form.
   */
  @NonNull
  public final EditText trackingNumberInput;

  @NonNull
  public final Button submitButton;

  public AddShipmentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logisticsCompanyText,
      @NonNull EditText trackingNumberInput,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.logisticsCompanyText = logisticsCompanyText;
    this.trackingNumberInput = trackingNumberInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout parameters, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.add_shipment_fragment, parent, false);
    if (attachToParent) {
      // A null parent here fails, so callers must pass one whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShipmentFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // id is updated before each search, so a break leaves the missing view's id for the error.
    missingId: {
      id = R.id.logistics_company_text;
      TextView logisticsCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompanyText == null) {
        break missingId;
      }

      id = R.id.tracking_number_input;
      EditText trackingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast means bind must receive this layout's LinearLayout root.
      return new AddShipmentFragmentBinding((LinearLayout) rootView,
          logisticsCompanyText,
          trackingNumberInput,
          submitButton);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
