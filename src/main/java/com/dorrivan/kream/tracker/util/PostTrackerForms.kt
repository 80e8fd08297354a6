package com.dorrivan.kream.tracker.util

import analytics.EventTracker

/**
 * The tag editor's Done (EditTagFragment, written from its call): the step on to writing the post,
 * with whether the media carry product tags ([tagCount] as the editor counts them).
 */
fun sendProductTagEvent(tracker: EventTracker, screenName: String, tagCount: String) =
    tracker.trackClickStylePostingNext(screenName, tagCount != "0")
