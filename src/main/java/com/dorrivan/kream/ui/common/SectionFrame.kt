package com.dorrivan.kream.ui.common

/**
 * A section header's spacing in the form the event review's rows give it: the header's text size
 * and its spacing above and below (the plain header's lookup) and the spacing of an empty header
 * (the empty header's lookup, whose top spacing it sets as the normal review's rows do).
 */
fun SectionFrame(textSize: Float = 0f, topPadding: Int = 0, bottomPadding: Int = 0, horizontalPadding: Int = 0): SectionStyleLookup =
    SectionStyleLookup(textSize, topPadding + horizontalPadding, bottomPadding)
