/*
 * Wraps the e extension as an (Exception) -> Unit callback.
 */
package com.dorrivan.kream.ui.interest

import common.e

object AddWishErrorLogger : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        it.e()
    }
}
