/*
 * Turns a TransactionStatus into either a lower-case key string or a user-facing label. Both
 * functions switch over the same eighteen statuses. Keys come from fixed literals and labels from
 * string resources. Any status outside the list gets a fallback: its lower-cased name as the key,
 * and one generic label.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import com.dorrivan.kream.models.market.TransactionStatus;
import com.dorrivan.kream.R;
import com.dorrivan.kream.util.ViewUtilsKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class TransactionStatusMapper {
  @NotNull
  public static final String getStatusKey(@NotNull TransactionStatus status) {
    // Each literal equals the constant's name lower-cased, so the result is the same as the
    // default branch would give; for example, SHIPMENT_REQUIRED yields shipment_required either
    // way. A null status throws NullPointerException at the switch.
    switch(status) {
      case SHIPMENT_REQUIRED: {
        return "shipment_required";
      }
      case SHIPPED: {
        return "shipped";
      }
      case WAREHOUSE_SCANNED: {
        return "warehouse_scanned";
      }
      case IN_WAREHOUSE: {
        return "in_warehouse";
      }
      case AUTHENTICATING: {
        return "authenticating";
      }
      case AUTHENTICATION_DONE: {
        return "authentication_done";
      }
      case EXPIRED: {
        return "expired";
      }
      case IN_TRANSIT: {
        return "in_transit";
      }
      case IN_STORAGE: {
        return "in_storage";
      }
      case LIVE: {
        return "live";
      }
      case STAGED: {
        return "staged";
      }
      case PAYOUT_COMPLETED: {
        return "payout_completed";
      }
      case CANCELED: {
        return "canceled";
      }
      case RETRIEVING: {
        return "retrieving";
      }
      case RETRIEVED: {
        return "retrieved";
      }
      case SOLD: {
        return "sold";
      }
      case RETURN_ON_FAILURE: {
        return "return_on_failure";
      }
      case RETURN_RETRIEVING: {
        return "return_retrieving";
      }
      default: {
        // Locale.ROOT keeps the lower-casing independent of the device language, so the same
        // constant name always yields the same key, even under locales with special casing rules
        // for letters such as I.
        return status.name().toLowerCase(Locale.ROOT);
      }
    }
  }

  @NotNull
  public static final String getStatusLabel(@NotNull TransactionStatus status) {
    // Each listed status maps to its own status_ string resource, read through
    // ViewUtilsKt.getString2. Unlike getStatusKey, an unlisted status gets no name-based text
    // here, and a null status fails at the switch.
    switch(status) {
      case SHIPMENT_REQUIRED: {
        return ViewUtilsKt.getString2(R.string.status_shipment_required);
      }
      case SHIPPED: {
        return ViewUtilsKt.getString2(R.string.status_shipped);
      }
      case WAREHOUSE_SCANNED: {
        return ViewUtilsKt.getString2(R.string.status_warehouse_scanned);
      }
      case IN_WAREHOUSE: {
        return ViewUtilsKt.getString2(R.string.status_in_warehouse);
      }
      case AUTHENTICATING: {
        return ViewUtilsKt.getString2(R.string.status_authenticating);
      }
      case AUTHENTICATION_DONE: {
        return ViewUtilsKt.getString2(R.string.status_authentication_done);
      }
      case EXPIRED: {
        return ViewUtilsKt.getString2(R.string.status_expired);
      }
      case IN_TRANSIT: {
        return ViewUtilsKt.getString2(R.string.status_in_transit);
      }
      case IN_STORAGE: {
        return ViewUtilsKt.getString2(R.string.status_in_storage);
      }
      case LIVE: {
        return ViewUtilsKt.getString2(R.string.status_live);
      }
      case STAGED: {
        return ViewUtilsKt.getString2(R.string.status_staged);
      }
      case PAYOUT_COMPLETED: {
        return ViewUtilsKt.getString2(R.string.status_payout_completed);
      }
      case CANCELED: {
        return ViewUtilsKt.getString2(R.string.status_canceled);
      }
      case RETRIEVING: {
        return ViewUtilsKt.getString2(R.string.status_retrieving);
      }
      case RETRIEVED: {
        return ViewUtilsKt.getString2(R.string.status_retrieved);
      }
      case SOLD: {
        return ViewUtilsKt.getString2(R.string.status_sold);
      }
      case RETURN_ON_FAILURE: {
        return ViewUtilsKt.getString2(R.string.status_return_on_failure);
      }
      case RETURN_RETRIEVING: {
        return ViewUtilsKt.getString2(R.string.status_return_retrieving);
      }
      default: {
        // Every unlisted status produces this same label, so labels cannot tell those statuses
        // apart, while their keys from getStatusKey still differ.
        return ViewUtilsKt.getString2(R.string.status_other);
      }
    }
  }
}
