package com.naver.prismplayer.player

/**
 * Succeeds once every one of the conditions is met.
 */
class AndCondition(
    private val conditions: List<PlayerFocus.FocusCondition>
) : BasePlayerFocusCallback() {

    private val metConditions = mutableSetOf<PlayerFocus.FocusCondition>()

    override fun onRequested(priority: Int) {
        metConditions.clear()
        conditions.forEach { condition ->
            condition.onConditionChanged(priority) {
                metConditions += condition
                if (metConditions.size == conditions.size) {
                    whenNotFocused()
                }
            }
        }
    }

    override fun cancel() {
        conditions.forEach {
            it.cancel()
        }
    }

    /**
     * Two conditions print as "A and B".
     */
    override fun toString(): String = conditions.joinToString(" and ")
}
