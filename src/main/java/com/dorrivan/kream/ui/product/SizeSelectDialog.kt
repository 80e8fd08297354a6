/*
 * Shows a bottom sheet for picking a product size in one of three modes: a plain pick, a buy pick
 * or a sell pick. onCreate copies the fragment arguments into the fields, and onViewCreated uses
 * them to fill the product block, the size grid and the action buttons. Those fields, above all
 * currentOption and the two price maps keyed by size, are the state every later step reads. In a
 * plain pick, a tap on a size sends it back as a fragment result and dismisses the sheet. In a buy
 * or sell pick, a tap stores the size in currentOption, then rebuilds the size list, the brand
 * price and the button row from it.
 */
package com.dorrivan.kream.ui.product

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.PickerButton
import com.dorrivan.kream.models.product.PickerHeader
import com.dorrivan.kream.models.product.PricePerOption
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductSaleInfo
import com.dorrivan.kream.models.product.SaleStatus
import com.dorrivan.kream.models.user.InventoryService
import com.dorrivan.kream.models.user.InventoryStatus
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SizeSelectDialogAskButtonViewBinding
import app.ui.binding.SizeSelectDialogBidButtonViewBinding
import app.ui.binding.SizeSelectDialogBinding
import app.ui.binding.SizeSelectDialogBrandBidButtonViewBinding
import app.ui.binding.SizeSelectDialogBrandSizeItemBinding
import app.ui.binding.SizeSelectDialogHeaderItemBinding
import app.ui.binding.SizeSelectDialogInventory95ButtonViewBinding
import app.ui.binding.SizeSelectDialogInventorySellButtonViewBinding
import app.ui.binding.SizeSelectDialogQuickBuyButtonViewBinding
import app.ui.binding.SizeSelectDialogSizeItemBinding
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import sizeselect.BrandSizeItem
import sizeselect.DialogShowListener
import sizeselect.HeaderItem
import sizeselect.PricePerOptionItem
import sizeselect.SizeItemDecoration
import sizeselect.SizeSelectClickListener
import sizeselect.SizeSpanLookup
import updates.DialogUpdater
import java.util.ArrayList
import java.util.HashMap

@AndroidEntryPoint
class SizeSelectDialog :
    Hilt_SizeSelectDialog<SizeSelectDialogBinding>(SizeSelectDialogBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // The dialog type argument is required: if it is missing or not a Type, the cast gives
            // null and the !! throws when the dialog is created.
            dialogType = (getSerializable(DIALOG_TYPE_KEY) as? Type)!!
            title = when (dialogType) {
                // Bundle.getString with a default returns the default both when the key is absent
                // and when it holds null, so a plain pick with no title shows the select_size
                // string.
                Type.NORMAL -> getString(DIALOG_TITLE_KEY, this@SizeSelectDialog.getString(R.string.select_size))
                Type.BID -> this@SizeSelectDialog.getString(R.string.do_buy)
                Type.ASK -> this@SizeSelectDialog.getString(R.string.do_sell)
            }
            currentOption = getString(CURRENT_OPTION_KEY, null)
            sizeOptions = getStringArrayList(OPTIONS_LIST_KEY)!!
            gender = getString(GENDER_KEY)
            defaultOptionTitle = getBoolean(DEFAULT_OPTION_TITLE_KEY, false)
            // A lowest-ask bundle sets noLowestAsk to false and hasLowestAskBundle to true even
            // when it is empty. Only an absent bundle leaves noLowestAsk true. Every value in the
            // bundle must be a PricePerOption, or the !! throws.
            noLowestAsk = getBundle(LOWEST_ASK_KEY)?.let { bundle ->
                hasLowestAskBundle = true
                for (key in bundle.keySet()) lowestAskOptions[key] = bundle.getParcelable<PricePerOption>(key)!!
                false
            } ?: true
            // Highest bids are copied only when the bundle is present. Without it,
            // highestBidOptions stays empty, and sell prices fall back to the ask label.
            getBundle(HIGHEST_BID_KEY)?.let { bundle ->
                for (key in bundle.keySet()) highestBidOptions[key] = bundle.getParcelable<PricePerOption>(key)!!
            }
            product = getParcelable(PRODUCT_KEY)
            inventoryService = getParcelable(INVENTORY_SERVICE_KEY)
            inventoryServiceAvailable = getBoolean(INVENTORY_SERVICE_AVAILABLE_KEY, false)
            saleInfo = getParcelable(SALE_INFO_KEY)
            // Sale-info option keys (nulls dropped) take priority over the plain size list when
            // working out the grid width.
            val options = saleInfo?.details?.options?.mapNotNull { it.key } ?: sizeOptions
            // For example, a single option gives 1 column, and ["250", "US 10.5 W"] gives 2
            // because one name is longer than 6 characters. ["250", "255", "260"] gives 3. An
            // empty sale-info option list also gives 3.
            spanCount = when {
                options.size == 1 -> 1
                options.any { size -> size.length > 6 } -> 2
                else -> 3
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The qualified this is needed because the binding also has a view named title.
            title.text = this@SizeSelectDialog.title
            subTitle.apply {
                text = when (dialogType) {
                    Type.NORMAL -> null
                    Type.BID -> getString(R.string.size_select_dialog_subtitle)
                    Type.ASK -> getString(R.string.size_select_dialog_subtitle)
                }
                isVisible = when (dialogType) {
                    Type.NORMAL -> false
                    Type.BID -> true
                    Type.ASK -> true
                }
            }
            // A null product leaves the image, style code and names unset. The product block is
            // then hidden just below.
            product?.let { product ->
                productImage.load(
                    product.imageUrl,
                    R.drawable.product_no_image_s,
                    scale = ProductImageScale.Medium
                )
                // A product with no bgColor gets the "#f4f4f4" grey behind its image.
                productImage.setBackgroundColor(
                    parseColorOrDefault(product.bgColor ?: "#f4f4f4")
                )
                styleCode.text = product.styleCode ?: "-"
                productName.text = product.name
                translatedProductName.text = product.translatedName
                isBrandStore.isVisible = product.hasImmediateDeliveryItem == true
            }
            // updateSalePrice checks this visibility, so it must run after this line, as it does
            // just below.
            productInfo.isVisible = product != null
        }
        updateSalePrice()

        // Each control passes the dialog and its own integer code to SizeSelectClickListener. The
        // close button uses 0, and the buttons below use 1 to 6.
        binding.closeButton.setOnClickListener(SizeSelectClickListener(this, 0))
        // Rows are the same row only when they are the same object; their contents compare by
        // equals.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback { oldItem: Any, newItem: Any -> oldItem === newItem },
            headerViewHolder(),
            sizeViewHolder(),
            brandSizeViewHolder()
        )
        binding.sizeList.apply {
            // submitSizeList builds new row objects each time, so with the identity diff every
            // resubmit replaces every row. With no animator, those replacements are not animated.
            itemAnimator = null
            addItemDecoration(SizeItemDecoration(this@SizeSelectDialog))
            (layoutManager as? GridLayoutManager)?.let {
                it.spanCount = this@SizeSelectDialog.spanCount
                it.spanSizeLookup = SizeSpanLookup(this@SizeSelectDialog)
            }
            adapter = this@SizeSelectDialog.adapter
        }
        // The button row starts hidden for a plain pick. For a buy or sell pick it is built from
        // the size passed in as the current option, if any.
        when (dialogType) {
            Type.NORMAL -> {
                binding.quickButtons.isVisible = false
            }
            Type.BID -> updateBuyButtons()
            Type.ASK -> updateSellButtons()
        }
        submitSizeList()
        // This runs last so that the size list and buttons are already in place when the progress
        // bar is shown.
        updateProductIfNeeds()
    }

    /**
     * This acts only in a buy pick that got no lowest-ask bundle and has a product id. In that
     * case it shows the bottom progress bar and starts a coroutine tied to the fragment's
     * lifecycle.
     */
    private fun updateProductIfNeeds() {
        dialogType.takeIf {
            it == Type.BID && noLowestAsk && product?.productId != null
        }?.let {
            binding.bottomProgress.isVisible = true
            lifecycleScope.launch {
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The base dialog is cast to BottomSheetDialog, which throws if it is any other kind.
            // The show listener receives both the fragment and the sheet.
            setOnShowListener(DialogShowListener(this@SizeSelectDialog, this as BottomSheetDialog))
        }
    }

    /**
     * This does nothing while the product block is hidden. Otherwise it shows the sale-info price
     * of the current size, and hides the price view when there is no such price (no sale info, no
     * current size or no match).
     */
    fun updateSalePrice() {
        if (binding.productInfo.visibility == View.VISIBLE) {
            val priceString = saleInfo?.findOption(currentOption)?.price
            binding.productPrice.isVisible = priceString != null
            binding.productPrice.text = formatWon(priceString)
        }
    }

    /**
     * ((ASK))
     * Selling buttons: inventory sell (when the inventory service is available) and ask.
     */
    fun updateSellButtons() {
        // The inventory-sell button needs both an Available inventory service and the separate
        // availability flag from the arguments.
        val hasBrandStore =
            inventoryService?.status == InventoryStatus.Available &&
                    inventoryServiceAvailable
        // No sell buttons appear until a size is picked.
        binding.quickButtons.isVisible = currentOption != null
        binding.buttonsDivider.isVisible = currentOption != null
        // The container is cleared first, because this runs again after every pick and would
        // otherwise stack a new set of buttons each time.
        binding.buttonsContainer.removeAllViews()
        currentOption?.let {
            // There are 1 or 2 buttons. With 2, applyLayoutWidth gives each one half the row.
            val buttonsCnt = 1 + if (hasBrandStore) 1 else 0
            if (hasBrandStore) {
                binding.buttonsContainer.let { container ->
                    SizeSelectDialogInventorySellButtonViewBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        root.setOnClickListener(SizeSelectClickListener(this@SizeSelectDialog, 5))
                        // The caption is the first picker button aimed at InventoryAsk, or empty
                        // if the product has none.
                        tvShippingPrepayment.text =
                            product?.pickerButtons?.find { btn ->
                                btn.target == TransactionType.InventoryAsk
                            }?.text
                        applyLayoutWidth(
                            root,
                            buttonsCnt
                        )
                    }.also { binding.buttonsContainer.addView(it.root) }
                }
            }
            binding.buttonsContainer.let { container ->
                SizeSelectDialogAskButtonViewBinding.inflate(
                    layoutInflater,
                    container, false
                ).apply {
                    root.setOnClickListener(SizeSelectClickListener(this@SizeSelectDialog, 6))
                    // A size with no highest-bid entry, or with a null highestBid, counts as 0.0.
                    // That shows the ask label and the Ask caption. For example, a highestBid of
                    // 150000.0 shows formatWon(150000.0) with the Sell caption instead.
                    val price = highestBidOptions[currentOption]?.highestBid ?: 0.0
                    highestBidPrice.text =
                        if (price == 0.0) getString(R.string.ask)
                        else formatWon(price)
                    tvShippingPrepayment.text =
                        if (price == 0.0) product?.pickerButtons?.find { btn ->
                            btn.target == TransactionType.Ask
                        }?.text else product?.pickerButtons?.find { btn ->
                            btn.target == TransactionType.Sell
                        }?.text
                    applyLayoutWidth(
                        root,
                        buttonsCnt
                    )
                }.also { binding.buttonsContainer.addView(it.root) }
            }
        }
    }

    /**
     * ((BUY))
     * Buying buttons: quick buy, brand purchase or bid, and 95 inventory buy.
     */
    fun updateBuyButtons() {
        // If there is sale info, buttons appear only while at least one of its options is OnSale.
        // This holds for any option, not only the current one, and sale info whose details or
        // options are null hides the buttons.
        val hasSaleInfo = saleInfo != null
        val showButtons = currentOption != null &&
                (!hasSaleInfo || saleInfo?.details?.options?.any {
                    it.status?.value == SaleStatus.OnSale
                } == true)
        binding.quickButtons.isVisible = showButtons
        binding.buttonsDivider.isVisible = showButtons
        // The container is cleared first, because this runs again after every pick.
        binding.buttonsContainer.removeAllViews()
        if (showButtons) {
            // The immediate (lowest100) and 95 (lowest95) prices of the current size each add a
            // button. For example, a size with both gets 3 buttons at 130 dp each, while one with
            // only lowest100 gets 2 buttons sharing the row.
            val hasImmediate = lowestAskOptions[currentOption]?.lowest100 != null
            val hasInventory95 = lowestAskOptions[currentOption]?.lowest95 != null
            val buttonsCnt = 1 + (if (hasImmediate) 1 else 0) + (if (hasInventory95) 1 else 0)
            // Buttons are added left to right: quick buy, then either brand purchase or bid, then
            // the 95 button.
            if (hasImmediate) {
                binding.buttonsContainer.let { container ->
                    SizeSelectDialogQuickBuyButtonViewBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        root.setOnClickListener(SizeSelectClickListener(this@SizeSelectDialog, 2))
                        lowestAskPrice.text = lowestAskOptions[currentOption]
                            ?.lowest100?.let { formatWon(it) } ?: "-"
                        tvShipmentNormal.text =
                            product?.pickerButtons?.find { btn ->
                                btn.target == TransactionType.Buy100
                            }?.text
                        applyLayoutWidth(
                            root,
                            buttonsCnt
                        )
                    }.also { binding.buttonsContainer.addView(it.root) }
                }
            }
            // With sale info, the brand purchase button takes the bid button's place. It shows the
            // sale-info price of the current size, with "-" passed to formatWon as the fallback.
            if (hasSaleInfo) {
                binding.buttonsContainer.let { container ->
                    SizeSelectDialogBrandBidButtonViewBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        root.setOnClickListener(SizeSelectClickListener(this@SizeSelectDialog, 1))
                        purchasePrice.text = formatWon(saleInfo?.findOption(currentOption)?.price, "-")
                        purchaseButton.text = product?.buyPickerButtonText()
                        applyLayoutWidth(
                            root,
                            buttonsCnt
                        )
                    }.also { binding.buttonsContainer.addView(it.root) }
                }
            } else {
                binding.buttonsContainer.let { container ->
                    SizeSelectDialogBidButtonViewBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        root.setOnClickListener(SizeSelectClickListener(this@SizeSelectDialog, 4))
                        // This uses the same zero rule as the sell row. With no lowest ask, it
                        // shows the bid label and the Bid caption. Otherwise it shows the
                        // formatted lowest ask and the product's Buy caption.
                        val price = lowestAskOptions[currentOption]?.lowestAsk ?: 0.0
                        lowestAskPrice.text =
                            if (price == 0.0) getString(R.string.bid)
                            else formatWon(price)
                        tvShipmentNormal.text =
                            if (price == 0.0) product?.pickerButtons?.find { btn ->
                                btn.target == TransactionType.Bid
                            }?.text else product?.buyPickerButtonText()

                        applyLayoutWidth(
                            root,
                            buttonsCnt
                        )
                    }.also { binding.buttonsContainer.addView(it.root) }
                }
            }
            if (hasInventory95) {
                binding.buttonsContainer.let { container ->
                    SizeSelectDialogInventory95ButtonViewBinding.inflate(
                        layoutInflater,
                        container,
                        false
                    ).apply {
                        // The 95 button falls back to "-" if lowest95 disappears between the count
                        // above and this line.
                        root.setOnClickListener(SizeSelectClickListener(this@SizeSelectDialog, 3))
                        lowestAskPrice.text = lowestAskOptions[currentOption]
                            ?.lowest95?.let { formatWon(it) } ?: "-"
                        tvShipmentNormal.text =
                            product?.pickerButtons?.find { btn ->
                                btn.target == TransactionType.Buy95
                            }?.text
                        applyLayoutWidth(
                            root,
                            buttonsCnt
                        )
                    }.also { binding.buttonsContainer.addView(it.root) }
                }
            }
        }

    }

    /**
     * The result bundle carries the picked value (null allowed) and the dialog type under the
     * request key, so the listener can tell which mode answered. The dialog closes right after.
     */
    fun sendResult(result: String?, request: String) {
        setFragmentResult(
            request, bundleOf(
                VALUE_KEY to result,
                DIALOG_TYPE_KEY to dialogType
            )
        )
        dismiss()
    }

    /**
     * This builds the whole row list from the current fields each time, in this order: an optional
     * header, an optional all-sizes row, then one row per option.
     */
    fun submitSizeList() {
        adapter.apply {
            val resultList = ArrayList<Any>().apply {
                // The header row appears only in a buy pick, for a product with immediate-delivery
                // items that also has a picker header.
                if (
                    dialogType == Type.BID &&
                    product?.hasImmediateDeliveryItem == true &&
                    product?.pickerHeader != null
                )
                    add(HeaderItem(product?.pickerHeader!!))
                val options = saleInfo?.details?.options
                // The count comes from the sale-info options when present, and from the plain size
                // list otherwise.
                val itemsAmount = options?.size ?: sizeOptions.size
                val lowestAsk = lowestAskOptions
                // The all-sizes row needs more than one option, the default-option flag and a
                // plain pick. It carries the entry with the smallest non-null lowest ask: from
                // {"250": 180000, "260": 165000} it takes 260's. It is marked selected while no
                // size is current.
                if (itemsAmount > 1 && defaultOptionTitle && dialogType == Type.NORMAL) {
                    add(
                        PricePerOptionItem(
                            getString(R.string.all_size),
                            gender,
                            lowestAsk.filter { it.value.lowestAsk != null }.minByOrNull {
                                it.value.lowestAsk!!
                            }?.value,
                            currentOption == null,
                            true
                        )
                    )
                }
                // With sale info, each of its options becomes a brand row. A row is selected when
                // its key equals the current size and enabled only when its status is OnSale. It
                // shows the status's display text.
                saleInfo?.let { postedOptions ->
                    val allPosted = postedOptions.details?.options ?: listOf()
                    addAll(allPosted.map { saleOption ->
                        val optionName = saleOption.key
                        BrandSizeItem(
                            optionName,
                            currentOption == optionName,
                            saleOption.status?.value == SaleStatus.OnSale,
                            gender,
                            saleOption.status?.display
                        )
                    })
                } ?: run {
                    // Without sale info, each plain size gets a price row. A sell pick looks the
                    // size up in the highest bids, and every other mode looks it up in the lowest
                    // asks, so a size missing from the map gets a null price.
                    addAll(sizeOptions.map {
                        PricePerOptionItem(
                            it,
                            gender,
                            when (dialogType) {
                                Type.ASK -> highestBidOptions[it]
                                else -> lowestAsk[it]
                            },
                            currentOption == it,
                            false
                        )
                    })
                }
            }
            // The list is handed to the adapter's diff. Since rows compare by identity, every row
            // here counts as new.
            this.submitList(resultList)
        }
    }

    /**
     * This is the delegate for the header row type, inflating its layout for each HeaderItem.
     */
    private fun headerViewHolder() =
        adapterDelegateViewBinding<HeaderItem, Any, SizeSelectDialogHeaderItemBinding>(
            { inflater, parent -> SizeSelectDialogHeaderItemBinding.inflate(inflater, parent, false) }
        ) { }

    private fun sizeViewHolder() =
        adapterDelegateViewBinding<PricePerOptionItem, Any, SizeSelectDialogSizeItemBinding>(
            { inflater, parent -> SizeSelectDialogSizeItemBinding.inflate(inflater, parent, false) }
        ) {
            // The size row (as SizeViewHolderBinder and SizeBindAction bind it over the rows' other types): the size
            // and its price (a buy pick's lowest ask, a sell pick's highest bid, else the bid or ask label); a tap
            // picks the size.
            itemView.setOnClickListener { selectSize(item) }
            bind {
                binding.size.text = item.size
                // Only the selected row's size is drawn bold, and only it gets the selected state.
                binding.size.setTypeface(null, if (item.selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
                itemView.isSelected = item.selected
                // The price shown is the highest bid in a sell pick and the lowest ask otherwise.
                // The view stays visible in a buy or sell pick even with no price, and then shows
                // the ask or bid label. In a plain pick with no price it is hidden.
                val price = if (dialogType == Type.ASK) item.pricePerOption?.highestBid else item.pricePerOption?.lowestAsk
                binding.price.isVisible = dialogType != Type.NORMAL || price != null
                binding.price.text = price?.let { formatWon(it) } ?: getString(if (dialogType == Type.ASK) R.string.ask else R.string.bid)
            }
        }

    /** A size row's tap: a plain pick hands the size back (none for all sizes); a buy or sell pick marks it and shows its buttons. */
    private fun selectSize(item: PricePerOptionItem) {
        // A plain pick ends here: the size, or null for the all-sizes row, goes back under
        // SelectSizeKey and the sheet closes.
        if (dialogType == Type.NORMAL) return sendResult(if (item.preformatted) null else item.size, "SelectSizeKey")
        // currentOption is set before the rebuilds, because the list, the price and the buttons
        // all read it.
        currentOption = item.size
        submitSizeList()
        updateSalePrice()
        if (dialogType == Type.BID) updateBuyButtons() else updateSellButtons()
    }

    private fun brandSizeViewHolder() =
        adapterDelegateViewBinding<BrandSizeItem, Any, SizeSelectDialogBrandSizeItemBinding>(
            { inflater, parent -> SizeSelectDialogBrandSizeItemBinding.inflate(inflater, parent, false) }
        ) {
            // The brand size row (as BrandSizeViewHolderBinder and BrandSizeBindAction bind it): the size, and its
            // status while it is not on sale; a tap on a size on sale marks it, shows its brand price and the brand
            // purchase button.
            itemView.setOnClickListener { if (item.enabled) selectBrandSize(item) }
            bind {
                binding.size.text = item.size
                // A disabled row is never bold, even if its key is the current size.
                binding.size.setTypeface(null, if (item.selected && item.enabled) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
                binding.status.isVisible = !item.enabled
                binding.status.text = item.status
                itemView.isSelected = item.selected
                // Disabled rows keep their status text visible, and their taps are ignored in the
                // click listener above.
                itemView.isEnabled = item.enabled
            }
        }

    /**
     * This is reached only from enabled brand rows. It always rebuilds the buy buttons, since
     * brand rows exist only when there is sale info.
     */
    private fun selectBrandSize(item: BrandSizeItem) {
        currentOption = item.size
        submitSizeList()
        updateSalePrice()
        updateBuyButtons()
    }

    /**
     * This is set in onCreate. Any read before that, such as calling submitSizeList early, throws.
     */
    lateinit var dialogType: Type
    var title: String? = null
    /**
     * This is the size picked so far, matched against map keys, option keys and size names. Null
     * means none is picked yet (or, in a plain pick, all sizes).
     */
    var currentOption: String? = null
    /**
     * These are the plain option keys. They are required in the arguments, and a missing list
     * throws in onCreate.
     */
    lateinit var sizeOptions: ArrayList<String>
    var gender: String? = null
    var defaultOptionTitle = false
    var hasLowestAskBundle = false
    var product: ProductItem? = null
    var inventoryService: InventoryService? = null
    var inventoryServiceAvailable = false
    /**
     * This is set in onViewCreated, so submitSizeList cannot run before the view exists.
     */
    lateinit var adapter: ListAdapterDelegate<Any>
    /**
     * This is true only when no lowest-ask bundle was passed. It is one of the conditions for
     * updateProductIfNeeds.
     */
    var noLowestAsk = false
    var saleInfo: ProductSaleInfo? = null
    /**
     * This is 3 until onCreate works it out from the option names.
     */
    var spanCount = 3
    /**
     * These are the lowest ask prices per size key, read by the buy buttons, the buy and plain
     * price rows, and the all-sizes row.
     */
    val lowestAskOptions: HashMap<String, PricePerOption> = hashMapOf()
    /**
     * These are the highest bid prices per size key, read only by sell rows and the ask button.
     */
    val highestBidOptions: HashMap<String, PricePerOption> = hashMapOf()

    /**
     * This holds the product details passed in the arguments. Most of them fill the product block,
     * and the picker buttons supply the button captions.
     */
    @Parcelize
    data class ProductItem(
        var productId: Int? = null,
        var imageUrl: String? = null,
        var bgColor: String? = null,
        var styleCode: String? = null,
        var name: String? = null,
        var translatedName: String? = null,
        var isBrandStoreItem: Boolean? = null,
        var hasImmediateDeliveryItem: Boolean? = null,
        var pickerHeader: PickerHeader? = null,
        var pickerButtons: List<PickerButton>? = null
    ) : Parcelable {

        // This returns the text of the first picker button aimed at Buy, or null if there are no
        // picker buttons or none match.
        fun buyPickerButtonText(): String? {
            return pickerButtons?.find { it.target == TransactionType.Buy }?.text
        }

        // Two items are equal when all ten constructor properties are equal, compared in
        // declaration order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductItem) return false

            if (productId != other.productId) return false
            if (imageUrl != other.imageUrl) return false
            if (bgColor != other.bgColor) return false
            if (styleCode != other.styleCode) return false
            if (name != other.name) return false
            if (translatedName != other.translatedName) return false
            if (isBrandStoreItem != other.isBrandStoreItem) return false
            if (hasImmediateDeliveryItem != other.hasImmediateDeliveryItem) return false
            if (pickerHeader != other.pickerHeader) return false
            if (pickerButtons != other.pickerButtons) return false

            return true
        }

        // This folds the same ten properties with a factor of 31, starting from productId, with
        // each null adding 0. An item with every property null therefore hashes to 0, and equal
        // items always hash alike.
        override fun hashCode(): Int {
            var result = productId ?: 0
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (bgColor?.hashCode() ?: 0)
            result = 31 * result + (styleCode?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (translatedName?.hashCode() ?: 0)
            result = 31 * result + (isBrandStoreItem?.hashCode() ?: 0)
            result = 31 * result + (hasImmediateDeliveryItem?.hashCode() ?: 0)
            result = 31 * result + (pickerHeader?.hashCode() ?: 0)
            result = 31 * result + (pickerButtons?.hashCode() ?: 0)
            return result
        }
    }

    var updater: DialogUpdater? = null

    /**
     * BID builds the buy buttons, ASK builds the sell buttons, and NORMAL sends a tapped size
     * straight back.
     */
    enum class Type {
        BID, ASK, NORMAL
    }

    companion object {
        /**
         * This is the result key for the picked size, sent with the type in sendResult.
         */
        private const val VALUE_KEY = "newSize"
        private const val DIALOG_TYPE_KEY = "dialog_type_key"
        private const val DIALOG_TITLE_KEY = "dialog_title_key"
        private const val CURRENT_OPTION_KEY = "current_option_key"
        private const val OPTIONS_LIST_KEY = "options_list_key"
        private const val GENDER_KEY = "gender_key"
        private const val INVENTORY_SERVICE_KEY = "inventoryService"
        private const val INVENTORY_SERVICE_AVAILABLE_KEY = "inventoryServiceAvailable"
        private const val DEFAULT_OPTION_TITLE_KEY = "default_option_title_key"
        private const val PRODUCT_KEY = "product"
        private const val LOWEST_ASK_KEY = "lowest_ask_key"
        private const val HIGHEST_BID_KEY = "highest_bid_key"
        private const val SALE_INFO_KEY = "saleInfo"

        /**
         * The dialog's arguments for a plain size pick (written from ui/setting/notification's
         * ShowSizeSelectDialogLambda): the options are listed by key and the product block shows
         * only the image; a null title keeps the default "select size" title.
         */
        fun newInstance(
            type: Type,
            title: String?,
            imageUrl: String?,
            productOptions: List<ProductOption>
        ): Bundle = bundleOf(
            DIALOG_TYPE_KEY to type,
            DIALOG_TITLE_KEY to title,
            OPTIONS_LIST_KEY to ArrayList(productOptions.map { it.key }),
            PRODUCT_KEY to imageUrl?.let { ProductItem(imageUrl = it) }
        )

        /**
         * The dialog's arguments for a size filter (written from the sales info screen's
         * showSizeSelectDialog): the options by key under the product's option title, the current
         * size marked; [selectable] adds the "all sizes" row that clears the filter.
         */
        fun newInstance(
            type: Type,
            productName: String?,
            itemOption: String?,
            productOptions: List<ProductOption>,
            selectable: Boolean
        ): Bundle = bundleOf(
            DIALOG_TYPE_KEY to type,
            DIALOG_TITLE_KEY to productName,
            CURRENT_OPTION_KEY to itemOption,
            OPTIONS_LIST_KEY to ArrayList(productOptions.map { it.key }),
            DEFAULT_OPTION_TITLE_KEY to selectable
        )

        /**
         * The dialog's arguments for a plain size pick with the current size marked (written from
         * the portfolio's add screen): the options are listed by key.
         */
        fun createArguments(
            type: Type,
            title: String?,
            currentOption: String?,
            productOptions: List<ProductOption>
        ): Bundle = bundleOf(
            DIALOG_TYPE_KEY to type,
            DIALOG_TITLE_KEY to title,
            CURRENT_OPTION_KEY to currentOption,
            OPTIONS_LIST_KEY to ArrayList(productOptions.map { it.key })
        )

        // Sizes a button in the row by the number of buttons shown.
        fun applyLayoutWidth(v: ConstraintLayout, size: Int) = v.updateLayoutParams<LinearLayout.LayoutParams> {
            // updateLayoutParams casts to LinearLayout.LayoutParams, so the view's params must be
            // of that type. Counts other than 1 to 3 leave the width as inflated.
            when (size) {
                1 -> width = LinearLayout.LayoutParams.MATCH_PARENT
                // Two buttons get zero width and equal weight, so they split the row evenly.
                2 -> {
                    weight = 1f
                    width = 0
                }
                // Three buttons get a fixed 130 dp each instead of sharing by weight.
                3 -> width = dpIntToPx(130)
            }
        }
    }
}
