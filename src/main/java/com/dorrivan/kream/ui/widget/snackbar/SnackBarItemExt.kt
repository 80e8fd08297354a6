/*
 * Shows a KreamSnackBar built from a SnackBarItem and routes its action by type. URL actions open
 * through UriScheme, a Close named action dismisses the snackbar, and other types do nothing. The
 * whole layout is the click target, and the callback runs only when the item has both an action
 * type and a value.
 */
package com.dorrivan.kream.ui.widget.snackbar

import android.net.Uri
import android.view.View
import analytics.EventTracker
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.util.UriScheme

fun SnackBarItem.showSnackBar(
    view: View,
    bottomMargin: Int = 0,
    logger: EventTracker,
    trackExtras: Any? = null,
    trackingId: String
) {
    val snackBar = KreamSnackBar.createFromItem(view, this)
    snackBar.setBottomMargin(bottomMargin)
    snackBar.setButtonAction(
        logger = logger,
        trackingId = trackingId,
        trackExtras = trackExtras
    ) { type, value ->
        when (type) {
            // The value is parsed as a URI; this is also the only action type that setButtonAction
            // logs.
            ButtonActionType.Url -> UriScheme.handleUri(
                view.context,
                Uri.parse(value),
                true
            )
            ButtonActionType.NamedAction -> {
                // Any other named action value is ignored.
                if (NamedActionValue.fromValue(value) == NamedActionValue.Close) {
                    snackBar.dismiss()
                }
            }
            else -> {
            }
        }
    }
    snackBar.show()
}

// showSnackBar with the item first and the screen's tracker and page name: the brand wish list's
// form (written from its caller).
fun showSnackBar(item: SnackBarItem, view: View, viewModel: EventTracker, pageName: String) =
    item.showSnackBar(view, logger = viewModel, trackingId = pageName)
