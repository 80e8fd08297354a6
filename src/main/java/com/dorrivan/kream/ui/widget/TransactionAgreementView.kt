/*
 * Stacks one TradeCheckBox per agreement entry and reports after every toggle whether all of them
 * are checked. setAgreements builds the rows and writes each toggle back into its entry.
 * allChecked computes the combined state from the children.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.core.view.children

import com.dorrivan.kream.R

import common.AgreementEntry
import common.SearchUris

class TransactionAgreementView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    /**
     * Read while the rows are built, so it must be assigned before setAgreements for notice_alert
     * rows to get a click handler.
     */
    var noticeAlertActionListener: ((TradeCheckBox) -> Unit)? = null
    lateinit var allCheckedChangeListener: (Boolean) -> Unit
    /**
     * Appends rows without removing existing children, so a second call adds a second set.
     */
    fun setAgreements(agreements: List<AgreementEntry>, allCheckedChangeListener: (Boolean) -> Unit) {
        this.allCheckedChangeListener = allCheckedChangeListener
        agreements.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.trade_checkbox, this, false)
                ?: throw NullPointerException("rootView")
            val checkBox = (view as TradeCheckBox).apply {
                val agreement = it.item
                title = agreement.title
                titleBold = it.titleBold
                description = agreement.description
                linkifyText = agreement.link?.name
                agreement.link?.url?.let { url ->
                    setOnLinkifyButtonClickListener {
                        SearchUris.openUri(context, Uri.parse(url), true)
                    }
                }
                checked = it.checked
                isDividerVisible = true
                // Matches checkAction values that start with notice_alert in any letter case, such
                // as NOTICE_ALERT_SHIPPING.
                if (noticeAlertActionListener != null &&
                    agreement.checkAction?.startsWith("notice_alert", ignoreCase = true) == true
                ) {
                    setOnClickListener {
                        noticeAlertActionListener?.invoke(this)
                    }
                }
                // Writes the new state into the entry before reporting, so the entries mirror the
                // boxes.
                setOnCheckedChangeListener { isChecked ->
                    it.checked = isChecked
                    this@TransactionAgreementView.allCheckedChangeListener(
                        this@TransactionAgreementView.allChecked
                    )
                }
            }
            addView(checkBox)
        }
    }

    /**
     * Returns false when there are no children. Otherwise each child is cast to TradeCheckBox, so
     * any other child type would throw ClassCastException.
     */
    val allChecked: Boolean
        get() {
            if (childCount == 0)
                return false
            return children.all { (it as TradeCheckBox).isChecked() }
        }

    companion object {
        const val defaultValue = 0
    }
}
