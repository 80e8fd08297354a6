/*
 * Holds the style tabs and splits them once, at construction, into redirect and non-redirect
 * lists, both null when styleTabs is null.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType

data class SocialState(
    val styleTabs: List<DisplayTab>? = null
) {

    val nonRedirectTabs: List<DisplayTab>? = styleTabs?.filter { it.type != TabType.Redirect }

    val redirectTabs: List<DisplayTab>? = styleTabs?.filter { it.type == TabType.Redirect }

}
