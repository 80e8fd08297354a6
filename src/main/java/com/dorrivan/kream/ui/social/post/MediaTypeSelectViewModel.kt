/*
 * Supplies the media-type picker's fixed choices as the initial state, with the image option first
 * and the video option second. Tracking calls are delegated to the injected EventTracker.
 */
package com.dorrivan.kream.ui.social.post

import analytics.EventTracker
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class MediaTypeSelectViewModel @Inject constructor(
  private val tracker: EventTracker,
) : BaseViewModel<MediaTypeSelectState, Any>(),
  EventTracker by tracker {
  override fun initialState(): MediaTypeSelectState {
    // The video item shows the new badge only when the whole config chain is non-null and its end
    // time is later than now. Any null in the chain gives false.
    return MediaTypeSelectState(
      listOf(
        MediaTypeItem(
          icon = R.drawable.ic_blog,
          title = R.string.social_media_type_image,
          postType = PostType.Image,
        ),
        MediaTypeItem(
          icon = R.drawable.ic_video_camera,
          title = R.string.social_media_type_video,
          postType = PostType.Video,
          showNewBadge = KreamApp.getInstance().styleConfig?.styleSettings?.kicksNewBadgeFinishedDatetimeValue?.after(
            Date(),
          ) == true,
        ),
      ).toImmutableList(),
    )
  }
}
