package com.dorrivan.kream.util

private class ForceUpdateCompleteFunction(
    private val manager: AppUpdateManager,
) : () -> Unit {
    /**
     * Adapts completeInAppUpdate to a plain () -> Unit callback.
     */
    override fun invoke() = manager.completeInAppUpdate()
}
