package com.dorrivan.kream.ui.widget.snackbar

import analytics.EventTracker
import android.view.View
import com.dorrivan.kream.models.app.SnackBarItem

/**
 * Written from its caller (ProductDetailFragment shows a snack bar in this form): the item first,
 * then the declared showSnackBar's arguments.
 */
fun showSnackBar(item: SnackBarItem, view: View, bottomMargin: Int, logger: EventTracker, trackExtras: Any?, trackingId: String) =
    item.showSnackBar(view, bottomMargin, logger, trackExtras, trackingId)
