package common

import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.common.StaticPagingSource
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatRelativeTime
import adapter.getScaledUrl
import java.time.LocalDateTime
import java.time.ZonedDateTime

/*
 * The list pieces of the older shopping and social notification pages (ui/notification/shopping,
 * social) under the names they import them by (written from their calls).
 */

/** A paging source of one fixed page: the loading rows shown until the first page arrives. */
typealias ListPagingSource<T> = StaticPagingSource<T>

/** A paged list drawn by its rows' delegates. */
typealias AsyncListDelegateAdapter<T> = PagingDataAdapterDelegate<T>

/** The image at the size [scale] asks for. */
fun String.scaledImageUrl(scale: ProductImageScale): String = getScaledUrl(scale)

object ImageUrlUtils {
    fun scaledUrl(url: String, scale: ProductImageScale): String = url.getScaledUrl(scale)
}

object DateFormatUtils {
    /** [date] told against [now] (just now, minutes, hours, days ago, or the date). */
    fun format(date: ZonedDateTime?, now: LocalDateTime): String = date?.formatRelativeTime(now) ?: ""
}

/** The divider under each row [filter] takes (the notification rows, not the loading ones). */
fun <T> ItemSpacingDecoration(filter: (T) -> Boolean): RecyclerView.ItemDecoration = PartialDividerItemDecoration(filter)
