/*
 * Function object that calls completeInAppUpdate on the given manager when invoked.
 */
package com.dorrivan.kream.util

internal class ForceUpdateCompleteFunction(
    private val manager: AppUpdateManager,
) : () -> Unit {
    override fun invoke() = manager.completeInAppUpdate()
}
