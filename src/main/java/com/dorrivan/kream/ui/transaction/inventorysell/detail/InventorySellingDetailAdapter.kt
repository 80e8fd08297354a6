/*
 * Shows one inventory ask's detail screen as a RecyclerView list, with three row types: a product
 * row with status-dependent actions, a header row that can run a live countdown, and a loading
 * placeholder row. The product delegate decides which buttons are visible from the ask's
 * statusValue and reason. Each button forwards the ask to one of the constructor callbacks, and
 * the shipment buttons first wrap it into a one-element SelectedInventoryAsk list. The header
 * delegate shares a single Runnable among its bind step, its own countdown function and an
 * attach-state listener, and re-posts it once per second until the deadline. Each of those entry
 * points removes any pending tick first, so a row never runs two timers at once.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.Quality
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.OptionAsk
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.buildLookupText
import com.dorrivan.kream.util.colorInt
import com.dorrivan.kream.util.formatFullDate
import com.dorrivan.kream.util.formatFullDateTime
import com.dorrivan.kream.util.formatFullDateTimeSeconds
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatShortDateTime
import com.dorrivan.kream.util.formatShortDateTimeSeconds
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.visibleOrGone
import com.dorrivan.kream.ui.transaction.inventorysell.*
import app.ui.binding.FourTextBinding2
import app.ui.binding.ProductItem5Binding
import app.ui.binding.ShimmerTextBinding
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Every user action leaves the adapter through these callbacks, and the adapter holds no other
 * state. The comparator lambda passed to ItemComparatorDiffCallback compares list items with ==.
 */
class InventorySellingDetailAdapter(
    val onItemClick: (InventoryAsk) -> Unit,
    val onShipmentSelect: (List<SelectedInventoryAsk>) -> Unit,
    val onPriceEditClick: (InventoryAsk) -> Unit,
    val onCancelClick: (InventoryAsk) -> Unit,
    val onShippingInfoClick: (InventoryAsk) -> Unit,
    val onRetryClick: (InventoryAsk) -> Unit,
    val onDeleteClick: (InventoryAsk) -> Unit,
    val onSellClick: (InventoryAsk) -> Unit,
    val onLabelClick: (InventoryAsk) -> Unit,
    val onConfirmClick: () -> Unit
) : ListAdapterDelegate<DetailListItem>(
    ItemComparatorDiffCallback { a, b -> a == b },
    arrayOf(
        adapterDelegateViewBinding<DetailListItem.ProductActionItem, DetailListItem, ProductItem5Binding>(
            { inflater, parent -> ProductItem5Binding.inflate(inflater, parent, false) }
        ) {
                // Everything in this block is recomputed on every bind. Each visibility is set in
                // both directions, so nothing left over from a recycled row survives.
                onBind {
                    val binding = binding
                    val inventoryAsk = item.ask
                    binding.detailText.text =
                        KreamApp.Companion.context.getString(R.string.oidFormat,
                            inventoryAsk.oIdValue)
                    val product = inventoryAsk.productValue
                    binding.imageView.load(product.imageUrls.firstOrNull(),
                        drawableRes = R.drawable.product_placeholder,
                        imageScale = ProductImageScale.Small)
                    // The image background colour comes from the product's modelNumber run through
                    // parseColorOrDefault.
                    binding.imageView.setBackgroundColor(product.modelNumber.parseColorOrDefault)
                    binding.noticeText.text = product.color
                    binding.colorText.text = product.name
                    // nameText, brandText and sizeText show marketRatio, marketPrice and
                    // tradePrice, each formatted with formatWon and "-" as the fallback argument.
                    binding.nameText.text = product.marketRatio.formatWon("-")
                    binding.brandText.text = product.marketPrice.formatWon("-")
                    binding.sizeText.text = product.tradePrice.formatWon("-")
                    // A positive change shows a red-style ▲ and a negative one shows ▼. A change
                    // of exactly 0.0, or a null priceChange, hides the badge. For example, 1.5
                    // gives ▲ and -0.2 gives ▼.
                    product.priceChange?.let { change ->
                        binding.badgeText.visibleOrGone = true
                        when {
                            change > 0.0 -> {
                                binding.badgeText.text = "▲"
                                binding.badgeText.setTextColor(R.color.upArrowColor.colorInt)
                            }
                            change < 0.0 -> {
                                binding.badgeText.text = "▼"
                                binding.badgeText.setTextColor(R.color.downArrowColor.colorInt)
                            }
                            else -> {
                                binding.badgeText.visibleOrGone = false
                            }
                        }
                    } ?: run {
                        binding.badgeText.visibleOrGone = false
                    }
                    // When productOptionValue is null, dateText is set to null.
                    binding.dateText.text = inventoryAsk.productOptionValue?.displayName
                    // countText is visible only for items whose quality is VERIFIED_95.
                    binding.countText.visibleOrGone =
                        inventoryAsk.inventoryItem?.quality == Quality.VERIFIED_95
                    binding.inventoryStatusLayout.visibleOrGone =
                        inventoryAsk.statusValue == TransactionStatus.IN_STORAGE
                                || inventoryAsk.statusValue == TransactionStatus.LIVE
                                || inventoryAsk.statusValue == TransactionStatus.STAGED
                    // Only SHIPMENT_REQUIRED and EXPIRED get a coloured status label. Every other
                    // status hides it.
                    when (inventoryAsk.statusValue) {
                        TransactionStatus.SHIPMENT_REQUIRED -> {
                            binding.optionText.visibleOrGone = true
                            binding.optionText.setText(R.string.shipmentRequiredStatus)
                            binding.optionText.setTextColor(R.color.shipmentRequiredColor.colorInt)
                        }
                        TransactionStatus.EXPIRED -> {
                            binding.optionText.visibleOrGone = true
                            binding.optionText.setText(R.string.expiredStatus)
                            binding.optionText.setTextColor(R.color.expiredColor.colorInt)
                        }
                        else -> binding.optionText.visibleOrGone = false
                    }
                    // While payout or payment info is missing, the status actions stay hidden
                    val requiredInfo =
                        inventoryAsk.reason == TransactionReason.PayoutInfoRequired || inventoryAsk.reason == TransactionReason.PaymentInfoRequired
                    // Both conditions must hold: the status must be one of the two return states,
                    // and returnTracking must be present.
                    val pickupInfo =
                        (inventoryAsk.statusValue == TransactionStatus.RETURN_ON_FAILURE || inventoryAsk.statusValue == TransactionStatus.RETURN_RETRIEVING)
                                && inventoryAsk.returnTracking != null

                    // Each status maps to its own set of buttons. SHIPMENT_REQUIRED shows price
                    // edit and shipment select. SHIPPED shows cancel, plus shipment select when
                    // tracking is editable. IN_STORAGE shows retry and delete, and LIVE shows
                    // shipping info and delete. EXPIRED shows retry, a return state with tracking
                    // shows label, and RETRIEVED shows label. A true requiredInfo hides all of
                    // them.
                    binding.primaryButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.SHIPMENT_REQUIRED
                    binding.wishButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.SHIPMENT_REQUIRED
                    binding.cancelButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.SHIPPED

                    binding.tertiaryButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.SHIPPED
                                && inventoryAsk.shipmentTrackingEditable == true
                    binding.reportButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.IN_STORAGE
                    binding.contentLayout.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.IN_STORAGE
                    binding.actionButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.LIVE
                    binding.secondaryButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.LIVE

                    binding.cartButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.EXPIRED
                    binding.buyButton.visibleOrGone = !requiredInfo && pickupInfo
                    binding.checkoutButton.visibleOrGone =
                        !requiredInfo && inventoryAsk.statusValue == TransactionStatus.RETRIEVED
                    // This button ignores requiredInfo. With PaymentInfoRequired it is the only
                    // action shown. With PayoutInfoRequired no action is shown at all.
                    binding.confirmButton.visibleOrGone =
                        inventoryAsk.reason == TransactionReason.PaymentInfoRequired
                }
                // The listeners are attached once per view holder, not on each bind. They read
                // item inside the lambda, so a click acts on whatever item the row holds when it
                // is clicked.
                binding.sellerText.setOnClickListener {
                    onItemClick(item.ask)
                }
                binding.primaryButton.setOnClickListener {
                    onPriceEditClick(item.ask)
                }
                // shareButton's visibility is never set in this adapter.
                binding.shareButton.setOnClickListener {
                    onSellClick(item.ask)
                }
                binding.wishButton.setOnClickListener {
                    item.ask.let {
                        // The wrapper carries one product and a single OptionAsk built from this
                        // ask's option, askNumber and oIdValue. The callback therefore always
                        // receives a list of size one.
                        onShipmentSelect.invoke(listOf(SelectedInventoryAsk(
                            productThumbnail = it.productValue.imageUrls.firstOrNull(),
                            color = it.productValue.color,
                            productName = it.productValue.name,
                            productImage = it.productValue.thumbnailUrl,
                            productModelNumber = it.productValue.modelNumber,
                            asks = arrayListOf(OptionAsk(productOption = it.productOptionValue!!,
                                askNumber = it.askNumber,
                                oId = it.oIdValue!!))
                        )))
                    }
                }
                // This sends the same payload as wishButton. Only the condition under which the
                // button is shown differs: SHIPPED with editable tracking.
                binding.tertiaryButton.setOnClickListener {
                    item.ask.let {
                        onShipmentSelect.invoke(listOf(SelectedInventoryAsk(
                            productThumbnail = it.productValue.imageUrls.firstOrNull(),
                            color = it.productValue.color,
                            productName = it.productValue.name,
                            productImage = it.productValue.thumbnailUrl,
                            productModelNumber = it.productValue.modelNumber,
                            asks = arrayListOf(OptionAsk(productOption = it.productOptionValue!!,
                                askNumber = it.askNumber,
                                oId = it.oIdValue!!))
                        )))
                    }
                }
                binding.cancelButton.setOnClickListener {
                    onCancelClick(item.ask)
                }
                binding.actionButton.setOnClickListener {
                    onShippingInfoClick(item.ask)
                }
                // contentLayout and secondaryButton both call onDeleteClick. reportButton and
                // cartButton both call onRetryClick.
                binding.contentLayout.setOnClickListener {
                    onDeleteClick(item.ask)
                }
                binding.secondaryButton.setOnClickListener {
                    onDeleteClick(item.ask)
                }
                binding.reportButton.setOnClickListener {
                    onRetryClick(item.ask)
                }
                binding.cartButton.setOnClickListener {
                    onRetryClick(item.ask)
                }
                // buyButton covers the return states with tracking, and checkoutButton covers
                // RETRIEVED. Both lead to onLabelClick.
                binding.buyButton.setOnClickListener {
                    onLabelClick(item.ask)
                }
                binding.checkoutButton.setOnClickListener {
                    onLabelClick(item.ask)
                }
                binding.confirmButton.setOnClickListener {
                    onConfirmClick()
                }
            },

        adapterDelegateViewBinding<DetailListItem.HeaderItem, DetailListItem, FourTextBinding2>(
            { inflater, parent -> FourTextBinding2.inflate(inflater, parent, false) }
        ) {
                // This is declared lateinit because updateCountdown posts the runnable and the
                // runnable calls updateCountdown. One of the two has to be referenced before it is
                // assigned.
                lateinit var timerRunnable: Runnable

                // Shows the remaining time and re-posts itself every second until the deadline passes
                fun updateCountdown() {
                    // The type is checked again on every tick, so a runnable that fires for a
                    // non-countdown header does nothing.
                    if (item.ask.header?.accessoryDescriptionType == DescriptionType.CountDown) {
                        // A null or unparseable accessoryDescription becomes null here. Any
                        // exception from ZonedDateTime.parse is caught, and the row shows 00:00:00
                        // with no further ticks.
                        val endTime = try {
                            ZonedDateTime.parse(item.ask.header?.accessoryDescription)
                        } catch (e: Exception) {
                            null
                        }
                        if (endTime != null) {
                            val now = ZonedDateTime.now()
                            if (now.isBefore(endTime)) {
                                // Duration.seconds drops the fraction. For example, 3725.5 s
                                // remaining gives 3725, shown as 01:02:05. Hours are only padded
                                // to two digits, so 100 hours or more still print in full.
                                val seconds = Duration.between(now, endTime).seconds
                                binding.fourthText.text = buildSpannedString {
                                    bold {
                                        append(String.format("%02d:%02d:%02d",
                                            seconds / 3600, seconds % 3600 / 60, seconds % 60))
                                    }
                                }
                                // The tick repeats only while the deadline is in the future. The
                                // first update at or after the deadline writes 00:00:00 and posts
                                // nothing, which ends the chain.
                                binding.fourthText.postDelayed(timerRunnable, 1000L)
                            } else {
                                binding.fourthText.text = buildSpannedString {
                                    bold { append("00:00:00") }
                                }
                            }
                        } else {
                            binding.fourthText.text = buildSpannedString {
                                bold { append("00:00:00") }
                            }
                        }
                    }
                }

                timerRunnable = Runnable {
                    updateCountdown()
                }

                // The timer runs only while the text view is attached. Attaching restarts it from
                // the current time, and detaching cancels the pending tick.
                binding.fourthText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing first prevents a second chain if a tick was already queued when
                        // the view re-attaches.
                        v.removeCallbacks(timerRunnable)
                        updateCountdown()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeCallbacks(timerRunnable)
                    }
                })

                onBind {
                    val binding = binding
                    // This cancels the tick left by the previous bind. Otherwise the countdown
                    // started below would run alongside it and update twice per second.
                    binding.fourthText.removeCallbacks(timerRunnable)
                    binding.apply {
                        // A null header ends the bind here, after the pending tick has been
                        // cancelled. The row's texts and colours are then left as they were.
                        val header = item.ask.header ?: return@onBind
                        root.setBackgroundColor(header.backgroundColor.parseColorOrDefault)
                        // A null or empty colour leaves fourthText's current text colour in place.
                        header.accessoryDescriptionColor.let {
                            if (!it.isNullOrEmpty()) {
                                fourthText.setTextColor(it.parseColorOrDefault)
                            }
                        }
                        firstText.text = header.title
                        secondText.text = header.description
                        thirdText.text = header.accessoryTitle
                        when (header.accessoryDescriptionType) {
                            DescriptionType.CountDown -> {
                                // updateCountdown draws the first value right away and schedules
                                // the following ticks.
                                updateCountdown()
                            }
                            DescriptionType.Date -> {
                                // A null or empty description shows "-". Any other value is parsed
                                // as a ZonedDateTime and formatted with the extension named in its
                                // case. The same pattern repeats for each date type below.
                                fourthText.text = header.accessoryDescription?.takeIf { it.isNotEmpty() }
                                    ?.let { ZonedDateTime.parse(it).formatShortDate } ?: "-"
                            }
                            DescriptionType.DateTime -> {
                                fourthText.text = header.accessoryDescription?.takeIf { it.isNotEmpty() }
                                    ?.let { ZonedDateTime.parse(it).formatShortDateTime } ?: "-"
                            }
                            DescriptionType.DateFullTime -> {
                                fourthText.text = header.accessoryDescription?.takeIf { it.isNotEmpty() }
                                    ?.let { ZonedDateTime.parse(it).formatShortDateTimeSeconds } ?: "-"
                            }
                            DescriptionType.FullDate -> {
                                fourthText.text = header.accessoryDescription?.takeIf { it.isNotEmpty() }
                                    ?.let { ZonedDateTime.parse(it).formatFullDate } ?: "-"
                            }
                            DescriptionType.FullDateTime -> {
                                fourthText.text = header.accessoryDescription?.takeIf { it.isNotEmpty() }
                                    ?.let { ZonedDateTime.parse(it).formatFullDateTime } ?: "-"
                            }
                            DescriptionType.FullDateFullTime -> {
                                fourthText.text = header.accessoryDescription?.takeIf { it.isNotEmpty() }
                                    ?.let { ZonedDateTime.parse(it).formatFullDateTimeSeconds } ?: "-"
                            }
                            // Empty clears both accessory texts, including the accessoryTitle just
                            // set above.
                            DescriptionType.Empty -> {
                                thirdText.text = ""
                                fourthText.text = ""
                            }
                            else -> {
                                // All other description types go through buildLookupText together
                                // with the header's lookups. A null description sets the text to
                                // null.
                                fourthText.text = header.accessoryDescription?.let {
                                    buildLookupText(it, header.accessoryDescriptionLookups)
                                }
                            }
                        }
                    }
                }
            },
        adapterDelegateViewBinding<DetailListItem.LoadingHeaderItem, DetailListItem, ShimmerTextBinding>(
            { inflater, parent -> ShimmerTextBinding.inflate(inflater, parent, false) }
        ) {
            // Placeholder row, nothing to bind
        }
    )

)
