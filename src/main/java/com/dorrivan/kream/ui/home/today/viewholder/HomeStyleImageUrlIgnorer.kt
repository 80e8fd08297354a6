/*
 * A no-op string callback, passed as the first ImageLoadCallbacks argument.
 */
package com.dorrivan.kream.ui.home.today.viewholder

object HomeStyleImageUrlIgnorer : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // ignore
    }
}
