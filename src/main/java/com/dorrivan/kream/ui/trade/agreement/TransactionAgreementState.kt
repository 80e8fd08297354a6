/*
 * Holds the agreement screen's optional display section and screen name, both null until set.
 */
package com.dorrivan.kream.ui.trade.agreement

import com.dorrivan.kream.models.common.GenericDisplaySection

data class TransactionAgreementState(

    val displaySection: GenericDisplaySection? = null,

    val screenName: String? = null,

    )
