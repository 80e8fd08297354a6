/*
 * Bundles the return screen's list, form and footer rows with the request button; no field has a
 * default, so each must be supplied.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.ui.common.cs.FormItem

data class ReturnState(
    val returnItems: List<ReturnListItem>,
    val csFieldItems: List<FormItem>,
    val footerItems: List<ReturnListItem>,
    val requestButton: GenericButton?,
    val bottomButtonEnabled: Boolean
)
