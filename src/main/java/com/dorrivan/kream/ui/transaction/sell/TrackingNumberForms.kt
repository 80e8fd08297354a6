package com.dorrivan.kream.ui.transaction.sell

import android.text.InputFilter
import android.text.InputType
import com.dorrivan.kream.models.market.CharacterSets
import com.dorrivan.kream.models.market.InputValidation
import com.dorrivan.kream.models.market.LogisticsCompany

/*
 * A courier's tracking number rules (AddShipmentViewModelKt's checks) in the forms the stored inventory's shipment entry
 * calls them: on the company, as the input type, length and filter of the number's field.
 */

/** The company's rules under the names AddShipmentViewModelKt reads them by. */
val LogisticsCompany.validationRules: InputValidation? get() = inputValidation
val InputValidation.maxValue: Int? get() = max
val InputValidation.minValue: Int? get() = min
val InputValidation.characterSetsList: List<CharacterSets> get() = characterSets

fun LogisticsCompany?.isValidInput(text: CharSequence): Boolean = isValidInput(this, text)

/** Letters and digits for a company whose numbers take letters, else digits only. */
fun LogisticsCompany?.trackingNumberInputType(): Int =
    if (getCharacterSetType(this) == 1) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER

fun LogisticsCompany?.trackingNumberMaxLength(): Int = getMaxLength(this)

fun LogisticsCompany?.trackingNumberMinLength(): Int = getMinLength(this)

fun LogisticsCompany?.trackingNumberInputFilter(): InputFilter = createValidator(this)
