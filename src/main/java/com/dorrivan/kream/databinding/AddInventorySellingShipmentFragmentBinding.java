/*
 * Gives the shipment screen typed references to its layout's views, so no lookup by id is needed
 * after setup. Either inflate overload builds the view tree from the layout resource and passes
 * its root to bind. bind looks up the six required children in a fixed order. It either returns a
 * binding that holds them together with the root, or stops at the first one absent and throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;

/**
 * Binds add_inventory_selling_shipment_fragment: the stored items to ship to the warehouse (their product and option rows,
 * the count), the courier and tracking number fields and the save button.
 */
public final class AddInventorySellingShipmentFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot for the owner to display.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView shipmentList;

  @NonNull
  public final TextView askCountText;

  /**
   * A project widget; the courier and tracking-number fields are both of this type.
   */
  @NonNull
  public final InputBox logisticsCompanyInput;

  @NonNull
  public final TextView logisticsCompanyName;

  @NonNull
  public final InputBox trackingNumberInput;

  @NonNull
  public final Button submitButton;

  public AddInventorySellingShipmentFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView shipmentList, @NonNull TextView askCountText, @NonNull InputBox logisticsCompanyInput, @NonNull TextView logisticsCompanyName, @NonNull InputBox trackingNumberInput, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.shipmentList = shipmentList;
    this.askCountText = askCountText;
    this.logisticsCompanyInput = logisticsCompanyInput;
    this.logisticsCompanyName = logisticsCompanyName;
    this.trackingNumberInput = trackingNumberInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInventorySellingShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInventorySellingShipmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; any
    // attaching is done explicitly next.
    View root = inflater.inflate(R.layout.add_inventory_selling_shipment_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInventorySellingShipmentFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.shipment_list;
      RecyclerView shipmentList = ViewBindings.findChildViewById(rootView, id);
      if (shipmentList == null) {
        break missingId;
      }
      id = R.id.ask_count_text;
      TextView askCountText = ViewBindings.findChildViewById(rootView, id);
      if (askCountText == null) {
        break missingId;
      }
      id = R.id.logistics_company_input;
      InputBox logisticsCompanyInput = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompanyInput == null) {
        break missingId;
      }
      id = R.id.logistics_company_name;
      TextView logisticsCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompanyName == null) {
        break missingId;
      }
      id = R.id.tracking_number_input;
      InputBox trackingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberInput == null) {
        break missingId;
      }
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so bind needs this layout's own root; another view type
      // throws ClassCastException.
      return new AddInventorySellingShipmentFragmentBinding((LinearLayout) rootView, shipmentList, askCountText, logisticsCompanyInput, logisticsCompanyName, trackingNumberInput, submitButton);
    }
    // getResourceName gives the package:type/entry form, so the message names the view as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
