/*
 * Combines focus conditions so that the first one to be met wins: the others are cancelled and
 * whenNotFocused is called.
 */
package com.naver.prismplayer.player

class OrCondition(
    private val conditions: List<PlayerFocus.FocusCondition>
) : BasePlayerFocusCallback() {

    private var activeCondition: PlayerFocus.FocusCondition? = null

    /**
     * Subscribes to every condition with the given priority; whichever one fires becomes
     * activeCondition.
     */
    override fun onRequested(priority: Int) {
        conditions.forEach { condition ->
            condition.onConditionChanged(priority) {
                activeCondition = condition
                cancelOthers()
                whenNotFocused()
            }
        }
    }

    override fun cancel() {
        conditions.forEach {
            it.cancel()
        }
    }

    private fun cancelOthers() {
        conditions.filter { it != activeCondition }
            .forEach { it.cancel() }
    }

    override fun toString(): String {
        return buildString {
            conditions.forEachIndexed { index, condition ->
                if (index > 0) {
                    append(" or ")
                }
                append(condition.toString())
            }
        }
    }
}
