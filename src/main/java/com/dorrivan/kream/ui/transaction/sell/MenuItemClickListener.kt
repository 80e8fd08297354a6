/*
 * Handles the sale-detail toolbar menu. Two items build a confirmation dialog whose action is a
 * DialogClickListener with this listener as target, and that listener reaches the view model
 * through the public fragment field. A third item opens an email dialog about the order. Handled
 * items return true, and unknown ids return false.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.SendToEmailDialog
import com.google.android.material.appbar.MaterialToolbar
import shared.common.core.extensions.formatPrice

class MenuItemClickListener(private val toolbar: MaterialToolbar, val fragment: SaleDetailFragment) :
    Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.delete_ask -> {
            // With a null toolbar context no dialog is built, yet the item still returns true.
            toolbar.context?.let {
                MaterialAlertDialogBuilder(it, 0).apply {
                    h(R.string.trade_cancel_title)
                    e(R.string.trade_cancel_message)
                    f(R.string.cancel, null)
                    // Kind 0 makes DialogClickListener call deleteAsk on the view model.
                    g(R.string.do_delete, DialogClickListener(0, this@MenuItemClickListener))
                    d()
                }
            }
            true
        }
        R.id.selling_deny -> {
            toolbar.context?.let {
                MaterialAlertDialogBuilder(it, 0).apply {
                    h(R.string.sale_deny_title)
                    // Message text is assigned directly on the builder's alert params
                    a_4.f = toolbar.resources.getString(
                        R.string.sale_deny_message,
                        fragment.viewModel.askDetail?.penalty?.run {
                            // If askDetail or its penalty is null, an empty string takes the place
                            // of the formatted amount in the message.
                            formatPrice(amount)
                        } ?: ""
                    )
                    f(R.string.cancel, null)
                    // Kind 1 routes the confirmation to askHalt.
                    g(R.string.selling_deny, DialogClickListener(1, this@MenuItemClickListener))
                    d()
                }
            }
            true
        }
        R.id.question -> {
            // Nothing opens while orderId is null. The order id is formatted into the subject, and
            // the help_email string is formatted into the message.
            fragment.viewModel.askDetail?.orderId?.let {
                SendToEmailDialog.newInstance(
                    subject = fragment.getString(R.string.email_form_buying_selling_title, it),
                    title = fragment.getString(R.string.email_form_buying_selling_contents),
                    message = fragment.getString(
                        R.string.email_app_not_found_for_buying_selling,
                        fragment.getString(R.string.help_email)
                    )
                ).r1(fragment.L(), null)
            }
            true
        }
        else -> false
    }
}
