/*
 * Binds the paged rows of the inventory-selling tab to view bindings, with one delegate per row
 * type: a nested status chip list, a nested quality list, a product row for each inventory ask, an
 * empty-state message, and shimmer placeholders while loading. Click listeners are attached once,
 * when a row's view is created. They read the row that is bound when the click happens and forward
 * to the constructor callbacks. On each bind, a product row hides all of its buttons, then shows
 * some again according to the ask's reason or, without one, the row's status. A Boolean payload
 * refreshes only the edit-mode views, and count-down summary fields reschedule their own refresh
 * every second.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.Quality
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.OptionAsk
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.tintDrawableSrcIn
import com.dorrivan.kream.util.visibleOrGone
import app.ui.binding.ButtonTextsBinding
import app.ui.binding.InventorySellingTabListBinding
import app.ui.binding.PlainViewBinding
import app.ui.binding.ProductDetailBinding
import app.ui.binding.QualityListBinding
import app.ui.binding.ShimmerListBinding
import app.ui.binding.ShimmerLoadingBinding
import logging.Logger
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The primary constructor takes the callbacks under the names the delegates call. The secondary
 * constructor maps its own parameters onto them and drops the row argument for root clicks.
 */
class InventorySellingTabListAdapter(
  val onStatusClick: (TransactionStatus) -> Unit,
  val onItemClick: (QualityTabItem) -> Unit,
  val onAskClick: (InventorySellingItem.DefaultItem) -> Unit,
  val onSelectionChange: (List<SelectedInventoryAsk>) -> Unit,
  val onInventoryAskClick: (InventoryAsk) -> Unit,
  val onInventoryAskAction: (InventoryAsk) -> Unit,
  val onAskRootClick: (InventorySellingItem.DefaultItem) -> Unit,
  val onInventoryAskDetailClick: (InventoryAsk) -> Unit,
  val onShipmentClick: () -> Unit,
  val onRetryClick: () -> Unit
) : PagingDataAdapterDelegate<InventorySellingItem>(
  object : DiffUtil.ItemCallback<InventorySellingItem>() {
    /**
     * Decides whether two rows are one row for moves and animations; contents are then compared by
     * plain equality.
     */
    override fun areItemsTheSame(oldItem: InventorySellingItem, newItem: InventorySellingItem): Boolean {
      if (oldItem is InventorySellingItem.StatusItem && newItem is InventorySellingItem.StatusItem) {
        // the status row is always treated as the same item
        return true
      }
      // the loading status row becomes the status row (the first page in): the same row, so the list keeps its top on
      // it rather than on the first item row, with the status row above it out of sight
      if (oldItem is InventorySellingItem.LoadingStatusItem && newItem is InventorySellingItem.StatusItem) return true
      // Beyond the two status cases, identity rests on equals, so any change that alters equals
      // makes a row a removal plus an insertion rather than an update.
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InventorySellingItem, newItem: InventorySellingItem): Boolean {
      return oldItem == newItem
    }
  },
  adapterDelegateViewBinding<InventorySellingItem.StatusItem, InventorySellingItem, InventorySellingTabListBinding>(
    { layoutInflater, parent -> InventorySellingTabListBinding.inflate(layoutInflater, parent, false) }
  ) {
    // Set once per view holder; the nested list reports the clicked chip, and only its statusValue
    // is passed on.
    binding.inventorySellingTabList.setItemClickListener {
      onStatusClick(it.statusValue)
    }
    content {
      // Each bind hands the whole chip list to the nested adapter, which diffs it against the list
      // it had.
      binding.inventorySellingTabList.adapterDelegate.submitList(item.itemList)
    }
  },
  adapterDelegateViewBinding<InventorySellingItem.QualityItem, InventorySellingItem, QualityListBinding>(
    { layoutInflater, parent -> QualityListBinding.inflate(layoutInflater, parent, false) }
  ) {
    binding.qualityRecyclerView.setItemClickListener {
      onItemClick(it)
    }
    content {
      binding.qualityRecyclerView.adapterDelegate.submitList(item.itemList)
    }
  },
  adapterDelegateViewBinding<InventorySellingItem.DefaultItem, InventorySellingItem, ProductDetailBinding>(
    { layoutInflater, parent -> ProductDetailBinding.inflate(layoutInflater, parent, false) }
  ) {
    binding.cartButton.setOnClickListener {
      // Wraps this one ask as a selection of one SelectedInventoryAsk holding one OptionAsk.
      // productOptionValue and oIdValue must be non-null here, as !! throws otherwise. The button
      // is shown only on SHIPMENT_REQUIRED rows.
      onSelectionChange(listOf(
        SelectedInventoryAsk(
          image = item.inventoryAsk.productValue.imageUrls.firstOrNull(),
          styleCode = item.inventoryAsk.productValue.release.styleCode,
          name = item.inventoryAsk.productValue.name,
          nameKorean = item.inventoryAsk.productValue.release.translatedName,
          bgColor = item.inventoryAsk.productValue.backgroundColor,
          asks = arrayListOf(OptionAsk(
            item.inventoryAsk.productOptionValue!!,
            item.inventoryAsk.idValue,
            item.inventoryAsk.oIdValue!!
          ))
        )
      ))
    }
    // These listeners read item at click time, so after a rebind they act on the new row; the
    // visibility set in content decides which of them can be reached.
    binding.retryButton.setOnClickListener { onInventoryAskClick(item.inventoryAsk) }
    binding.backButton.setOnClickListener { onAskClick(item) }
    binding.containerLayout.setOnClickListener { onInventoryAskAction(item.inventoryAsk) }
    binding.wishButton.setOnClickListener { onInventoryAskAction(item.inventoryAsk) }
    binding.secondaryButton.setOnClickListener { onInventoryAskDetailClick(item.inventoryAsk) }
    binding.shareButton.setOnClickListener { onInventoryAskClick(item.inventoryAsk) }
    // Toggles selection on the row object itself, which content and payloads later copy into the
    // checkbox. Root is enabled only in edit mode, and a disabled view performs no click.
    binding.root.setOnClickListener {
      item.selected = !item.selected
      binding.checkBox.isChecked = item.selected
      onAskRootClick(item)
    }
    // primaryButton is shown only for PayoutInfoRequired, and buyButton only for
    // PaymentInfoRequired.
    binding.primaryButton.setOnClickListener { onRetryClick() }
    binding.buyButton.setOnClickListener { onShipmentClick() }
    binding.closeButton.setOnClickListener { onInventoryAskClick(item.inventoryAsk) }
    // Declared before updateTimer because the function and the runnable refer to each other.
    lateinit var timerRunnable: Runnable
    // The order matches the summary item index: item 0 fills priceText, item 1 nameText and item 2
    // quantityText, as in content.
    val timerTextViews = arrayListOf(binding.priceText, binding.nameText, binding.quantityText)

    // Shows the remaining time of every count-down summary item and re-schedules itself every second
    fun updateTimer() {
      item.inventoryAsk.summaryValue?.itemsValue?.forEachIndexed { index, summaryItem ->
        if (summaryItem.descriptionTypeValue == DescriptionType.CountDown) {
          // An unparseable description gives null and falls through to the zero display below.
          val date = try {
            ZonedDateTime.parse(summaryItem.descriptionText)
          } catch (e: Exception) {
            null
          }
          if (date != null) {
            val now = ZonedDateTime.now()
            if (now.isBefore(date)) {
              // Whole seconds left are split into hours, minutes and seconds: 3725 s shows
              // 01:02:05, and 100 or more hours print with three digits.
              val remainingTime = Duration.between(now, date).seconds
              timerTextViews[index].text = buildSpannedString {
                bold {
                  append(String.format("%02d:%02d:%02d", remainingTime / 3600, remainingTime % 3600 / 60, remainingTime % 60))
                }
              }
              // Reposts the shared runnable one second later, which reruns updateTimer over every
              // count-down item of whatever row is bound then.
              timerTextViews[index].postDelayed(timerRunnable, 1000L)
            } else {
              // A time already reached shows zeros and stops rescheduling for this field.
              timerTextViews[index].text = buildSpannedString {
                bold {
                  append("00:00:00")
                }
              }
            }
          } else {
            timerTextViews[index].text = buildSpannedString {
              bold {
                append("00:00:00")
              }
            }
          }
        }
      }
    }

    timerRunnable = Runnable { updateTimer() }
    binding.run {
      content {
        // first() requires the row to have at least one image URL.
        imageView.load(item.imageUrls.first(), R.drawable.product_placeholder, scale = ProductImageScale.Small)
        imageView.setBackgroundColor(item.modelNumber.parseColorOrDefault)
        footerText.setText(item.color)
        infoText.setText(item.name)
        countText.setText(item.inventoryAsk.oIdValue)
        root.isEnabled = item.editMode
        checkBox.visibleOrGone(item.editMode)
        checkBox.isChecked = item.selected
        panel.visibleOrGone(!item.editMode)
        // Holders are reused, so every panel button is hidden before the reason and status below
        // show the ones this row needs.
        panel.children.forEach {
          it.visibleOrGone(false)
        }
        backButton.visibleOrGone(true)
        item.inventoryAsk.summaryValue?.backgroundColorValue?.let {
          infoPanel.background.tintDrawableSrcIn(it.parseColorOrDefault)
        }
        // Reset to hidden before each summary item's formatSummaryItem receives one of them as its
        // second view.
        titleText.visibleOrGone(false)
        oldPriceText.visibleOrGone(false)
        sizeText.visibleOrGone(false)
        // Up to three summary items fill the three title and value pairs; a missing item leaves
        // its pair unset.
        item.inventoryAsk.summaryValue?.itemsValue?.getOrNull(0)?.let {
          subtitleText.setText(it.titleText)
          priceText.text = it.formatSummaryItem(titleText)
          priceText.setTextColor(it.descriptionColorText.parseColorOrDefault)
          // Starts the tick for a count-down field; updateTimer refreshes every count-down item of
          // the row, not only this one.
          if (it.descriptionTypeValue == DescriptionType.CountDown) updateTimer()
        }
        item.inventoryAsk.summaryValue?.itemsValue?.getOrNull(1)?.let {
          brandText.setText(it.titleText)
          nameText.text = it.formatSummaryItem(oldPriceText)
          nameText.setTextColor(it.descriptionColorText.parseColorOrDefault)
          if (it.descriptionTypeValue == DescriptionType.CountDown) updateTimer()
        }
        item.inventoryAsk.summaryValue?.itemsValue?.getOrNull(2)?.let {
          quantityTitleText.setText(it.titleText)
          quantityText.text = it.formatSummaryItem(sizeText)
          quantityText.setTextColor(it.descriptionColorText.parseColorOrDefault)
          if (it.descriptionTypeValue == DescriptionType.CountDown) updateTimer()
        }
        // The status label shows only for VERIFIED_95 quality.
        statusText.visibleOrGone(item.inventoryAsk.inventoryItem?.quality == Quality.VERIFIED_95)
        // A registration reason takes precedence: with one, only its button and the back button
        // show, and the status-based buttons stay hidden.
        when (item.inventoryAsk.reason) {
          TransactionReason.PayoutInfoRequired -> {
            primaryButton.visibleOrGone(true)
          }
          TransactionReason.PaymentInfoRequired -> {
            buyButton.visibleOrGone(true)
          }
          else -> {
            cartButton.visibleOrGone(item.status == TransactionStatus.SHIPMENT_REQUIRED)
            retryButton.visibleOrGone(item.status == TransactionStatus.SHIPPED)
            containerLayout.visibleOrGone(item.status == TransactionStatus.IN_STORAGE)
            // Needs both the row's tab status and the ask's own status to be LIVE.
            wishButton.visibleOrGone(item.status == TransactionStatus.LIVE && item.inventoryAsk.statusValue == TransactionStatus.LIVE)
            secondaryButton.visibleOrGone(item.status == TransactionStatus.EXPIRED)
            // Return rows get their tracking or close button only when returnTracking exists.
            when (item.status) {
              TransactionStatus.RETURN_ON_FAILURE,
              TransactionStatus.RETURN_RETRIEVING -> {
                if (item.inventoryAsk.returnTracking != null) shareButton.visibleOrGone(true)
              }
              TransactionStatus.RETRIEVED -> {
                if (item.inventoryAsk.returnTracking != null) closeButton.visibleOrGone(true)
              }
              else -> {
              }
            }
          }
        }
      }
      // A partial rebind for edit-mode toggles: only root, checkbox and panel change, and images,
      // texts and timers stay as they are.
      payloads {
        Logger.debug(":::::: payloads $this")
        // The first payload must be the Boolean edit mode; anything else throws
        // ClassCastException.
        val editMode = this.first() as Boolean
        root.isEnabled = editMode
        checkBox.visibleOrGone(editMode)
        checkBox.isChecked = item.selected
        panel.visibleOrGone(!editMode)
      }
    }
  },
  adapterDelegateViewBinding<InventorySellingItem.EmptyItem, InventorySellingItem, ButtonTextsBinding>(
    { layoutInflater, parent -> ButtonTextsBinding.inflate(layoutInflater, parent, false) }
  ) {
    // Set once at creation, since the empty row carries no data to bind.
    binding.button.visibleOrGone(false)
    binding.subtitleText.setText(R.string.inventory_selling_empty)
  },
  adapterDelegateViewBinding<InventorySellingItem.LoadingDefaultItem, InventorySellingItem, ShimmerLoadingBinding>(
    { layoutInflater, parent -> ShimmerLoadingBinding.inflate(layoutInflater, parent, false) }
  ) {
  },
  adapterDelegateViewBinding<InventorySellingItem.LoadingStatusItem, InventorySellingItem, ShimmerListBinding>(
    { layoutInflater, parent -> ShimmerListBinding.inflate(layoutInflater, parent, false) }
  ) {
    // The loading status row shows a nested list of plain placeholder views; equal singleton
    // entries compare as the same item.
    val adapter = ListAdapterDelegate(
      ItemComparatorDiffCallback<ComposableSingletons> { oldItem, newItem -> oldItem == newItem },
      adapterDelegateViewBinding<ComposableSingletons, ComposableSingletons, PlainViewBinding>(
        { layoutInflater, parent -> PlainViewBinding.inflate(layoutInflater, parent, false) }
      ) {
      }
    )
    binding.recyclerView.adapter = adapter
    content {
      adapter.submitList(ArrayList<ComposableSingletons>().apply {
        // 1 until 9 adds eight placeholders.
        for (i in 1 until 9) {
          add(ComposableSingletons.instance)
        }
      })
    }
  }
)
{
  /**
   * The adapter with the callbacks under the names its tab page hands them in: the status and quality chips, a row's detail
   * button, its shipment (SHIPMENT_REQUIRED), its tracking (SHIPPED, returns), its live price (IN_STORAGE, LIVE), its
   * selection in edit mode, its retrieval (EXPIRED), and the payment and payout registrations a row may ask for.
   */
  constructor(
    onStatusChanged: (TransactionStatus) -> Unit,
    onQualityChanged: (QualityTabItem) -> Unit,
    onEditDefaultCallback: (InventorySellingItem.DefaultItem) -> Unit,
    onEditAskButtonCallback: (List<SelectedInventoryAsk>) -> Unit,
    onTrackingClick: (InventoryAsk) -> Unit,
    onSellActionCallback: (InventoryAsk) -> Unit,
    onSelectAction: () -> Unit,
    onReturnInventoryClick: (InventoryAsk) -> Unit,
    onRegisterPaymentClick: () -> Unit,
    onRegisterPayoutClick: () -> Unit
  ) : this(
    onStatusClick = onStatusChanged,
    onItemClick = onQualityChanged,
    onAskClick = onEditDefaultCallback,
    onSelectionChange = onEditAskButtonCallback,
    onInventoryAskClick = onTrackingClick,
    onInventoryAskAction = onSellActionCallback,
    onAskRootClick = { onSelectAction() },
    onInventoryAskDetailClick = onReturnInventoryClick,
    onShipmentClick = onRegisterPaymentClick,
    onRetryClick = onRegisterPayoutClick
  )
}
