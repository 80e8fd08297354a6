/*
 * Forwards each FeedAction it receives to the handle method of KreamApp.instance.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.KreamApp
import i7.FeedEvents

private object ItemActionHandler :
    Function1<FeedEvents.FeedAction, Unit> {
    override fun invoke(item: FeedEvents.FeedAction) {
        KreamApp.instance.handle(item)
    }
}
