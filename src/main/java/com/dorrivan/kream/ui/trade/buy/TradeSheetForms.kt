package com.dorrivan.kream.ui.trade.buy

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.BuyProductReviewAlertDialogBinding
import com.dorrivan.kream.databinding.HelpDialogInBuyProductBinding
import com.dorrivan.kream.databinding.HelpItemBinding
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.HelpGuideManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/*
 * The buy review's alert's views under the names ui/trade/buy's BuyProductReviewAlertDialog reads them by (the one
 * binding of buy_product_review_alert_dialog names them as review/normal's does).
 */

/** The total's title. */
val BuyProductReviewAlertDialogBinding.totalPriceTitle: TextView get() = footer

/** The total's price. */
val BuyProductReviewAlertDialogBinding.totalPrice: TextView get() = message

/** The description. */
val BuyProductReviewAlertDialogBinding.description: TextView get() = title

/** The confirm button. */
val BuyProductReviewAlertDialogBinding.confirm: Button get() = negativeButton

/** The close button. */
val BuyProductReviewAlertDialogBinding.close: Button get() = positiveButton

/*
 * The buy screen's points help sheet's called forms: the views under the names it reads them by (the
 * one binding of help_dialog_in_buy_product names them as ui/transaction/buy's HelpDialog does), the user's points
 * and the app's help guides.
 */

/** The user's points. */
val HelpDialogInBuyProductBinding.pointText: TextView get() = pointsText

/** The points about to expire. */
val HelpDialogInBuyProductBinding.expectedExtinctionPointText: TextView get() = extinctionText

/** The guide's rows. */
val HelpDialogInBuyProductBinding.helpGuideLayout: LinearLayout get() = itemContainer

/** A guide row's text. */
val HelpItemBinding.helpText: TextView get() = textView

/** The user's points (their usable credit). */
val User.point: Double? get() = usableCredit

/** The user's points that expire soon. */
val User.expectedExtinctionPoint: Double? get() = expiringCredit

/** The points guide's lines: the app's help guide (HelpGuideManager, the credit guide the server gives). */
val KreamApp.helpGuides: List<String>
    get() = EntryPointAccessors.fromApplication(this, HelpGuidesEntryPoint::class.java).helpGuideManager().guides

/** How the app hands out its help guide (the singleton component implements it). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HelpGuidesEntryPoint {
    fun helpGuideManager(): HelpGuideManager
}
