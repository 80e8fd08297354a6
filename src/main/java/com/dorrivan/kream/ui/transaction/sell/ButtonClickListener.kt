/*
 * Runs one click action on a SaleDetailFragment, and the action is chosen by the numeric kind, so
 * one listener class serves several buttons. Each kind casts target to SaleDetailFragment. It then
 * calls a view-model method, starts the inspection-rule web screen, passes a Bundle wrapped in an
 * Event to a view-model event, or shows the coming-soon notice.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dorrivan.kream.ui.setting.web.SettingWebActivity
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.ui.setting.web.SettingWebType

/**
 * The kind value picks the branch in onClick. The target must be a SaleDetailFragment for every
 * kind, or the cast throws ClassCastException when the view is clicked.
 */
class ButtonClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as SaleDetailFragment).viewModel.navigatePayout()
            1 -> (target as SaleDetailFragment).viewModel.navigateProductDetail()
            2 -> {
                // The web screen always gets the InspectionRule type. The URL extra is added only
                // when askDetail and its product are both present, so before loading the screen
                // opens without a URL extra.
                val intent = Intent((target as SaleDetailFragment).hostContext, SettingWebActivity::class.java)
                val askDetail = target.viewModel.askDetail
                if (askDetail != null && askDetail.product != null) {
                    // appendQueryParameter encodes the category code and adds it after any
                    // existing query. A base URL with no query ends with ?category=<code>, and one
                    // that already has a query ends with &category=<code>.
                    val url = SettingWebType.InspectionRule.let {
                        Uri.parse(it.url).buildUpon().appendQueryParameter(
                            "category", askDetail.product.category.code
                        ).build().toString()
                    }
                    intent.putExtra(
                        "setting_web_url_key",
                        url
                    ).putExtra(
                        "setting_web_type_key",
                        SettingWebType.InspectionRule
                    ) ?: intent.putExtra(
                        "setting_web_type_key",
                        SettingWebType.InspectionRule
                    )
                } else intent.putExtra(
                    "setting_web_type_key",
                    SettingWebType.InspectionRule
                )
                target.startActivity(intent)
            }
            // Kinds 3 to 6 do nothing while askDetail is null. Otherwise each builds a fresh
            // Bundle from it, wraps it in an Event and passes it to a view-model event through l.
            3 -> (target as SaleDetailFragment).viewModel.run {
                askDetail?.let {
                    productDetailEvent.l(Event(Bundle().apply {
                        putInt("product_id_key", it.productId)
                        putParcelable("product_key", it.product)
                        putString("product_selected_option_key", it.selectedOption)
                    }))
                }
            }
            // Kinds 4 and 5 send the same ask_id_key and differ only in is_instant, which is false
            // here and true in kind 5.
            4 -> (target as SaleDetailFragment).viewModel.run {
                askDetail?.let {
                    payoutEvent.l(Event(Bundle().apply {
                        putInt("ask_id_key", it.askId)
                        putBoolean("is_instant", false)
                    }))
                }
            }
            5 -> (target as SaleDetailFragment).viewModel.run {
                askDetail?.let {
                    payoutEvent.l(Event(Bundle().apply {
                        putInt("ask_id_key", it.askId)
                        putBoolean("is_instant", true)
                    }))
                }
            }
            6 -> (target as SaleDetailFragment).viewModel.run {
                askDetail?.let {
                    payoutEvent.l(Event(Bundle().apply {
                        // Unlike kinds 4 and 5, this payout Bundle carries the product id and
                        // selected option instead of the ask id.
                        putInt("product_id_key", it.productId)
                        putString("product_selected_option_key", it.selectedOption)
                        putBoolean("is_instant", false)
                    }))
                }
            }
            // Kinds 7 and 8 both show the coming-soon notice. A kind below 0 or above 8 throws
            // NullPointerException on click, not when the listener is built.
            7 -> (target as SaleDetailFragment).showComingSoon()
            8 -> (target as SaleDetailFragment).showComingSoon()
            else -> throw NullPointerException()
        }
    }
}
