package com.dorrivan.kream.ui.social.profile

/** The post grid's spacing under the name a brand's tagged styles use (its argument: the space above the grid). */
typealias GridItemDecoration = ProfileItemDecoration
