package common

import com.dorrivan.kream.models.market.AgreementItem

/**
 * One agreement row of the trade entries' agreement list (written from its caller, ui/widget's
 * TransactionAgreementView): the agreement, whether its title is bold, and whether it is checked (the view writes
 * the row's state back).
 */
data class AgreementEntry(val item: AgreementItem, val titleBold: Boolean = false, var checked: Boolean = false)
