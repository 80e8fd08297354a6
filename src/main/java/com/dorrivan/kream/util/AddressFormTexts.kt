package com.dorrivan.kream.util

/**
 * The address form's text checks (ui/setting/address's EditAddressViewModel): the phone pattern
 * under the name the form reads it by, and the length its detail-address counter shows.
 */
typealias PhoneNumberPatterns = RegexPatterns

/** The number of characters a user typed (a character outside the BMP counts once). */
fun String.charLength(): Int = codePointCount(0, length)
