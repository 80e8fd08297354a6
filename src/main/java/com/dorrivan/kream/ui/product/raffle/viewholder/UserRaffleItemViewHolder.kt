/*
 * Binds one user raffle entry into a list row, showing the owner logo and name, a date title, a
 * time-based status with its color and weight, the price, a detail line and an action button. Each
 * bind takes one current time and passes it to the status, color and highlight helpers, so all
 * three judge the same moment. Raffle and OfflineRaffle entries show the action button and count
 * as closed once their end date has passed. Drop entries are never closed and move from upcoming
 * to started. A subscribed row is dimmed and disabled whether or not it is closed.
 */
package com.dorrivan.kream.ui.product.raffle.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.BadgeType
import com.dorrivan.kream.models.event.Raffle
import com.dorrivan.kream.models.event.RaffleType
import com.dorrivan.kream.ui.product.raffle.ProductRaffleItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatCurrency
import com.dorrivan.kream.util.formatMonthDayWeekTime
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setTypefaceStyle
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.shippingTypeLabel
import com.dorrivan.kream.databinding.UserRaffleItemBinding
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("WrongConstant")
fun userRaffleItemViewHolder(
    onItemClick: (ProductRaffleItem.UserRaffleItem, Int) -> Unit,
    onActionClick: (ProductRaffleItem.UserRaffleItem, Int) -> Unit
): AdapterDelegate<List<ProductRaffleItem>> {
    // The delegate takes only UserRaffleItem entries from the mixed ProductRaffleItem list.
    // Inflating with false leaves attaching the view to the adapter.
    return adapterDelegateViewBinding<ProductRaffleItem.UserRaffleItem, ProductRaffleItem, UserRaffleItemBinding>(
        { layoutInflater, viewGroup ->
            UserRaffleItemBinding.inflate(

                layoutInflater,
                viewGroup,
                false
            )
        },
        { item, _, _ -> item is ProductRaffleItem.UserRaffleItem }
    ) {

        // These listeners are set once per holder but read item and bindingAdapterPosition when
        // clicked, so they report the row's current binding.
        itemView.setOnClickListener { onItemClick(item, bindingAdapterPosition) }

        binding.actionButton.setOnClickListener {
            onActionClick(item, bindingAdapterPosition)
        }

        bindContent {

            // Binding requires the user raffle to carry a raffle; a null here throws.
            val raffle = item.userRaffle.raffle!!

            // Using a single Date keeps the text, color and bold flag consistent even if the clock
            // crosses the end date during the bind.
            val nowDate = Date()

            binding.thumbnail.load(
                raffle.raffleOwner?.logo,
                R.drawable.placeholder_owner_logo
            )
            // For any badge other than New, resource id 0 clears the icon.
            binding.icon.setImageResource(
                when (item.badgeType) {
                    BadgeType.New -> R.drawable.badge_new
                    else -> 0
                }
            )
            binding.priceText.text = raffle.raffleOwner?.ownerName
            binding.titleText.text = raffle.formatTitle()

            binding.countText.text = raffle.getStatusText(nowDate)

            binding.countText.setTextColor(raffle.getStatusColor(nowDate))

            binding.countText.setTypefaceStyle(raffle.getHighlightFlag(nowDate))

            // With no price value, the row shows "-".
            binding.dateText.text = raffle.priceValue?.formatCurrency(raffle.currencyCode) ?: "-"

            binding.subtitleText.text = raffle.formatDetail()


            val action = binding.actionButton
            action.setVisibleOrGone(
                when (raffle.type) {
                    RaffleType.Raffle, RaffleType.OfflineRaffle -> true
                    else -> false
                }
            )
            action.isSelected = item.isSubscribed

            // Only lottery types can close. A Drop whose end date has passed still gives false
            // here.
            val isClosed = raffle.endDate?.before(nowDate) == true &&
                    (raffle.type == RaffleType.Raffle || raffle.type == RaffleType.OfflineRaffle)
            // Both branches set alpha and enabled state because recycled rows keep the values from
            // their earlier binding. Subscription wins: a subscribed row goes to 30% opacity and
            // is disabled even while the raffle is open.
            if (item.isSubscribed) {
                binding.contentLayout.alpha = 0.3f
                binding.footer.alpha = 0.3f
                itemView.isEnabled = false
            } else {
                binding.contentLayout.alpha = 1f
                binding.footer.alpha = 1f
                itemView.isEnabled = !isClosed
            }

            binding.statusText.setText(
                if (isClosed) R.string.raffleEnded else R.string.raffleActionButton
            )

            // A closed raffle's status is neither enabled nor selected. Otherwise, enabled means
            // not subscribed and selected means subscribed.
            if (isClosed) {
                binding.statusText.isEnabled = false
                binding.statusText.isSelected = false
            } else {
                binding.statusText.isEnabled = !item.isSubscribed
                binding.statusText.isSelected = item.isSubscribed
            }


        }
    }
}

/**
 * Lotteries show the end date plus a suffix, and drops show the start date. A missing date or any
 * other type gives "-".
 */
private fun Raffle.formatTitle(): String {
    return when (type) {
        RaffleType.Raffle, RaffleType.OfflineRaffle -> {
            endDate?.formatMonthDayWeekTime()?.let {
                it + R.string.raffleEndDateSuffix.getString2()
            }
        }
        RaffleType.Drop, RaffleType.OfflineDrop -> {
            startDate?.formatMonthDayWeekTime()
        }
        else -> null
    } ?: "-"
}

/**
 * For a Drop with shipping label X this yields the drop label plus " · X"; without a shipping type
 * it yields the drop label alone. Other types, and a Raffle with no shipping type, give null.
 */
private fun Raffle.formatDetail(): String? {
    return when (type) {
        RaffleType.Raffle -> shippingType?.shippingTypeLabel()
        RaffleType.Drop -> {
            R.string.dropLabel.getString2() + shippingType?.shippingTypeLabel()?.let { " · $it" }.orEmpty()
        }
        RaffleType.OfflineRaffle -> {
            R.string.offlineLabel.getString2()
        }
        RaffleType.OfflineDrop -> {
            R.string.dropLabel.getString2() + " · " + R.string.offlineLabel.getString2()
        }
        else -> null
    }
}

/**
 * Lottery checks run in order: undecided, ended, upcoming, then ongoing or ending soon. With now
 * at 10:00, an end of 11:30 is ongoing, while 10:30 or exactly 11:00 is ending soon. If the end
 * equals now exactly, no case matches and the id becomes 0. Any exception from the lookup returns
 * null.
 */
private fun Raffle.getStatusText(date: Date): String? {
    return try {
        @StringRes val statusId = when (type) {
            RaffleType.Raffle, RaffleType.OfflineRaffle -> {
                when {
                    startDate == null || endDate == null -> R.string.raffleDateUndecided
                    endDate?.before(date) == true -> R.string.raffleEnded
                    startDate?.after(date) == true -> R.string.raffleUpcoming
                    endDate?.after(date) == true -> {
                        if (endDate?.after(Date(date.time + TimeUnit.HOURS.toMillis(1)))  == true) {
                            R.string.raffleOngoing
                        } else R.string.raffleEndingSoon
                    }
                    else -> 0
                }
            }
            // Drops have no ended state; a passed start counts as started whatever the end date.
            RaffleType.Drop, RaffleType.OfflineDrop -> {
                when {
                    startDate == null || endDate == null -> R.string.raffleDateUndecided
                    startDate?.before(date) == true -> R.string.dropStarted
                    else -> R.string.dropUpcoming
                }
            }
            else -> 0
        }
        return statusId.getString2()
    } catch (e: Exception) {
        null
    }
}

/**
 * These branches mirror getStatusText. Ended and ending soon share the emphasis color, and started
 * drops share the inactive color with undecided dates.
 */
private fun Raffle.getStatusColor(date: Date): Int {
    @ColorRes val colorId = when (type) {
        RaffleType.Raffle, RaffleType.OfflineRaffle -> {
            when {
                startDate == null || endDate == null -> R.color.statusInactive
                endDate?.before(date) == true -> R.color.statusEmphasis
                startDate?.after(date) == true -> R.color.statusDefault
                endDate?.after(date) == true -> {
                    if (endDate?.after(Date(date.time + TimeUnit.HOURS.toMillis(1))) == true) {
                        R.color.statusActive
                    } else R.color.statusEmphasis
                }
                else -> R.color.statusDefault
            }
        }
        RaffleType.Drop, RaffleType.OfflineDrop -> {
            when {
                startDate == null || endDate == null -> R.color.statusInactive
                startDate?.before(date) == true -> R.color.statusInactive
                else -> R.color.statusDefault
            }
        }
        else -> R.color.statusDefault
    }
    return colorId.getColorInt()
}

// Bold while a raffle is in progress
private fun Raffle.getHighlightFlag(date: Date): Int {
    // Both bounds are exclusive, so a raffle is not bold at the exact start or end instant. A null
    // date, or any drop type, gives NORMAL.
    return if (
        (type == RaffleType.Raffle || type == RaffleType.OfflineRaffle) &&
        startDate?.before(date) == true && endDate?.after(date) == true
    ) Typeface.BOLD else Typeface.NORMAL
}
