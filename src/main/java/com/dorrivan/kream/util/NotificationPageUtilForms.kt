package com.dorrivan.kream.util

import android.widget.TextView
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.SocialUser
import java.time.LocalDateTime
import java.time.ZonedDateTime

// Helpers under the forms the older shopping and social notification pages call them by.

/** Whether the list shows its first row at the top. */
fun RecyclerView.isAtTop(): Boolean = !canScrollVertically(-1)

/** The loading rows' live data, replaced by the loaded pages' as they come. */
fun <T> LiveData<T>.combineWith(liveData: LiveData<T>): LiveData<T> = mergeWith(liveData)

/** [date] told against this load time (just now, minutes, hours, days ago, or the date). */
fun LocalDateTime.formatDate(date: ZonedDateTime?): String = date?.formatRelativeTime(this) ?: ""

/** A notification's message with its mentions, as the social notification row shows it. */
fun TextView.setLookupText(raw: CharSequence?, lookups: List<Lookup>?, user: SocialUser?, container: ViewGroup?) =
    setTextWithMentions(raw, lookups, user, container)

/** The colour a "#rrggbb" string names, or the default. */
fun String?.colorOf(): Int = parseColorOrDefault(this)

/** A short toast of [resId] (the social notification page's follow of a user that is gone). */
fun showToastShort(@androidx.annotation.StringRes resId: Int) = showToastResource(resId)
