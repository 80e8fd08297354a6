package com.dorrivan.kream.ui.trade.buy.exclusive

import android.widget.Button
import android.widget.TextView
import com.dorrivan.kream.databinding.BuyProductReviewAlertDialogBinding

/*
 * The review alert's views under the names the exclusive review's alert reads them by: the one binding of
 * buy_product_review_alert_dialog names them as review/normal's BuyProductReviewAlertDialog does.
 */

/** The total's title. */
val BuyProductReviewAlertDialogBinding.titleText: TextView get() = footer

/** The total's price. */
val BuyProductReviewAlertDialogBinding.priceText: TextView get() = message

/** The description. */
val BuyProductReviewAlertDialogBinding.descriptionText: TextView get() = title

/** The confirm button. */
val BuyProductReviewAlertDialogBinding.confirmButton: Button get() = negativeButton

/** The close button. */
val BuyProductReviewAlertDialogBinding.cancelButton: Button get() = positiveButton
