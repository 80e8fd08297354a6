package com.dorrivan.kream.ui.common

/** The empty header's style (SectionStyleItem.empty) under the name the sell completion's rows build it by. */
typealias SectionEmptyStyle = SectionStyleLookup
