/*
 * Returns false for every item, list and position, so this matcher never claims an item for the
 * spacer row type.
 */
package com.dorrivan.kream.ui.setting.development

object DevelopmentSpaceMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean {
        return false
    }
}
