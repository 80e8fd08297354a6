/*
 * Models the rows of the notification history list as a sealed set of two cases: a loaded
 * notification with its content and display data, or a loading placeholder, so a `when` over them
 * can be exhaustive.
 */
package com.dorrivan.kream.ui.notification.history

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.notification.NotificationDisplayType
import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.SocialUser
import java.time.LocalDateTime
import java.time.ZonedDateTime

sealed interface NotificationUiModel {
    /**
     * Keeps the local time the row was loaded apart from the notification's own zoned date.
     */
    data class DefaultUiModel(
        val dateTimeLoaded: LocalDateTime,
        val id: Long,
        val title: String?,
        val message: String,
        val date: ZonedDateTime,
        val displayType: NotificationDisplayType,
        val itemType: String,
        val removable: Boolean,
        val link: String?,
        val thumbnail: ImageDisplayItem?,
        val actor: SocialUser?,
        val lookup: List<Lookup>?
    ) : NotificationUiModel

    /**
     * It holds no data, so every loading row is the same instance.
     */
    data object LoadingUiModel : NotificationUiModel
}
