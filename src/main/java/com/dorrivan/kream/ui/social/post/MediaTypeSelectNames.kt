package com.dorrivan.kream.ui.social.post

import com.dorrivan.kream.models.social.StyleConfig
import com.dorrivan.kream.models.social.StyleSettings

// The names the media-type sheet's view model (MediaTypeSelectViewModel) reads the style settings
// by, written from its call beside the members they stand for (the item's forms are in MediaTypeItem).

/** The style settings of the style config (its "settings"). */
val StyleConfig.styleSettings: StyleSettings? get() = settings

/** Until when the video type shows its new badge. */
val StyleSettings.kicksNewBadgeFinishedDatetimeValue get() = kicksNewBadgeFinishedDatetime
