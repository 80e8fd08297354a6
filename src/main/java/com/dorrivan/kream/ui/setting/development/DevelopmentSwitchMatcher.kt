/*
 * Claims any DevelopmentItem.SwitchItem for the switch row type, checking only the item and
 * ignoring the list and position arguments.
 */
package com.dorrivan.kream.ui.setting.development

import com.dorrivan.kream.ui.setting.development.DevelopmentItem.SwitchItem

object DevelopmentSwitchMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean {
        return p1 is SwitchItem
    }
}
