/*
 * Checks tracking-number input against a logistics company's rules, where the allowed character
 * sets pick a regex and the min and max values bound the length. createValidator gives an input
 * filter for typing, and isValidInput checks the whole text.
 */
@file:kotlin.jvm.JvmName("AddShipmentViewModelKt")
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.CharacterSets
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.util.PatternInputFilter
import com.dorrivan.kream.util.RegexPatterns

internal fun isValidInput(type: LogisticsCompany?, text: CharSequence): Boolean {
    val pattern = when (getCharacterSetType(type)) {
        1 -> RegexPatterns.alphanumeric
        2 -> RegexPatterns.digits
        else -> RegexPatterns.digits
    }
    // Empty text always fails, even when the minimum is 0; with no company or rules the maximum is
    // 0, so every text fails.
    return pattern.matcher(text).matches() && text.isNotEmpty() && text.length >= getMinLength(type) && text.length <= getMaxLength(type)
}

internal fun getMaxLength(type: LogisticsCompany?) = type?.validationRules?.maxValue ?: 0
internal fun getMinLength(type: LogisticsCompany?) = type?.validationRules?.minValue ?: 0

// 1 when the widest allowed character set is alphanumeric, otherwise 2 (digits only)
internal fun getCharacterSetType(type: LogisticsCompany?): Int {
    // Ranks Alphanumerics above DecimalDigits above anything else, so [DecimalDigits,
    // Alphanumerics] picks Alphanumerics; a null or empty list gives null and falls to 2.
    val characterSet = type?.validationRules?.characterSetsList?.maxByOrNull {
        when (it) {
            CharacterSets.Alphanumerics -> 1
            CharacterSets.DecimalDigits -> 0
            else -> -1
        }
    }
    return when (characterSet) {
        CharacterSets.Alphanumerics -> 1
        else -> 2
    }
}

/**
 * Uses the same pattern choice as isValidInput, so typing and the final check agree on characters,
 * but this filter does not limit length.
 */
fun createValidator(company: LogisticsCompany?): PatternInputFilter =
    PatternInputFilter(
        when (getCharacterSetType(company)) {
            1 -> RegexPatterns.alphanumeric
            2 -> RegexPatterns.digits
            else -> RegexPatterns.digits
        }
    )
