/*
 * Holds four section header lookups. plain and default start identical, tightText differs only by
 * a 14 text size instead of 15, and empty takes the lookup's zero defaults. default is fixed,
 * while the other three are var, so callers can replace them.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.dpToPx

data class SectionStyleItem(
    var plain: SectionStyleLookup = SectionStyleLookup(15.0f, 17.5f.dpToPx(), 17.5f.dpToPx(), true),
    var tightText: SectionStyleLookup = SectionStyleLookup(14.0f, 17.5f.dpToPx(), 17.5f.dpToPx(), true),
    var empty: SectionStyleLookup = SectionStyleLookup(),
    val default: SectionStyleLookup = SectionStyleLookup(15.0f, 17.5f.dpToPx(), 17.5f.dpToPx(), true),
) {
    /** The lookups under the names the section header view reads them by. */
    val defaultStyle: SectionStyleLookup get() = default
    val emptyHeaderStyle: SectionStyleLookup get() = empty
    val tightTextStyle: SectionStyleLookup get() = tightText
    val plainStyle: SectionStyleLookup get() = plain
}
