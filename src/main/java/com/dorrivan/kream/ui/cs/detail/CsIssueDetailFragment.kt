/*
 * Shows one customer-support issue and its comment thread. The issue id and a starting title come
 * from the navigation arguments in onCreate and are passed to the view model. onViewCreated then
 * observes two view-model results, the support category info and the issue detail, and fills the
 * header, status badge, product and order cards, brand line, a footer built from the remaining
 * sections, and a photo strip. Comments are paged into commentAdapter from a flow collected on the
 * view lifecycle. Pull-to-refresh and the error retry both call viewModel.refresh, and photo taps
 * go through a view-model event before navigating to the photo viewer.
 */
package com.dorrivan.kream.ui.cs.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.cs.CustomerIssueTypeSection
import com.dorrivan.kream.models.cs.FieldType
import com.dorrivan.kream.models.cs.Status
import com.dorrivan.kream.ui.cs.ChipSpacingDecoration
import com.dorrivan.kream.ui.cs.post.order.fromAsk
import com.dorrivan.kream.ui.cs.post.order.fromBid
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatFullDate
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.launchAndCollectLatestIn
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import dagger.hilt.android.AndroidEntryPoint
import databinding.CommentItemBinding
import databinding.EmptyCommentBinding
import app.ui.binding.Label2Binding
import com.dorrivan.kream.databinding.CsIssueDetailFragmentBinding
import databinding.PhotoItemBinding
import app.ui.binding.PlaceholderBinding
import app.ui.binding.SimpleTextBinding4
import app.ui.binding.SpacerBinding
import app.ui.binding.TextPairBinding
import app.ui.binding.TextViewBinding6
import com.dorrivan.kream.util.EventObserver
import com.dorrivan.kream.ui.cs.*

@AndroidEntryPoint
class CsIssueDetailFragment : Hilt_CsIssueDetailFragment<CsIssueDetailFragmentBinding>(CsIssueDetailFragmentBinding::inflate) {
    override val pageName: String
        get() = "CsIssueDetail"
    // Scoped to this fragment, so the issue id and keyword set in onCreate outlive view
    // recreation.
    private val viewModel: CsIssueDetailViewModel by viewModels()
    // Assigned anew in each onViewCreated before the paging flow is collected; reading it earlier
    // throws UninitializedPropertyAccessException.
    lateinit var commentAdapter: PagingDataAdapterDelegate<CsIssueItem>
    override val isUsingBinding: Boolean
        get() = true

    // After the base handling, a logged-out user is sent back to the main activity instead of
    // staying on this issue.
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    // Row for a DefaultItem comment: the chip decoration is added outside onBind, and only the
    // content text changes on each bind.
    private fun defaultCommentDelegate() =
        adapterDelegateViewBinding<CsIssueItem.DefaultItem, CsIssueItem, CommentItemBinding>(
            { inflater, parent -> CommentItemBinding.inflate(inflater, parent, false) }
        ) {
            binding.recyclerView.addItemDecoration(ChipSpacingDecoration())
            onBind {
                binding.contentText.text = item.content
            }
        }

    // Row for an EmptyItem; its layout is static, so nothing is bound.
    private fun emptyCommentDelegate() =
        adapterDelegateViewBinding<CsIssueItem.EmptyItem, CsIssueItem, EmptyCommentBinding>(
            { inflater, parent -> EmptyCommentBinding.inflate(inflater, parent, false) }
        ) {}

    // Builds the header keyword as "[category title] detail title". For example, issueTypeText
    // "delivery" matching a category titled "Delivery" whose detail type with key "late" has
    // titleText "Late" gives "[Delivery] Late". If the info is null or either part is null or
    // empty, it returns early and the earlier keyword stays.
    private fun updateIssueTitle(
        info: List<CustomerIssueType>?,
        detail: AppCSIssueDetail?
    ) {
        if (info == null) return
        // When detail is null, this compares keys with null, so only a category with a null key
        // can match.
        val firstInfo = info.find { it.key == detail?.issueTypeText }
        val title = firstInfo?.title
        val subtitle = firstInfo?.detailTypes?.find {
            it.key == detail?.issueDetailTypeText
        }?.titleText
        if (title.isNullOrEmpty() || subtitle.isNullOrEmpty()) return
        val keyword = "[$title] $subtitle"
        // Stored in the view model so that onViewCreated can restore it after the view is
        // recreated.
        viewModel.setKeyword(keyword)
        binding.countText.text = keyword
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val safeArgs = CsIssueDetailFragmentArgs.fromBundle(requireArguments())
        // Seeds the header with the title passed by the caller until the category info and the
        // detail are both available.
        viewModel.setKeyword(safeArgs.customerIssueTypeTitle)
        val issueId = safeArgs.customerIssueId
        // a positive issue id is required
        if (issueId <= 0) throw IllegalStateException()
        // Set in onCreate, not onViewCreated, so it runs once per fragment instance rather than
        // once per view.
        viewModel.setIssueId(issueId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondRecyclerView.addItemDecoration(ChipSpacingDecoration())
        // Diffing uses equality for both item identity and content, so any changed comment counts
        // as a different row.
        commentAdapter = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<CsIssueItem> { oldItem, newItem -> oldItem == newItem },
            arrayOf(emptyCommentDelegate(), defaultCommentDelegate())
        )
        toolbarBinding.apply {
            toolbar.apply {
                setNavigationIcon(R.drawable.navigation_icon)
                setTitle(R.string.csIssueDetailTitle)
            }
        }
        binding.apply {
            recyclerView.apply {
                // With no item animator, paged updates replace rows without change animations.
                itemAnimator = null
                adapter = commentAdapter
            }
            // Restores whichever keyword the view model holds, either the argument title or a
            // computed one; nothing is set when it is null or empty.
            viewModel.getKeyword()?.takeIf(String::isNotEmpty)?.let {
                countText.text = it
            }
        }

        // This observer and the detail observer each call updateIssueTitle with the other
        // LiveData's latest success value, so whichever arrives second produces the title. A
        // failed info result is ignored here.
        viewModel.csInfo.observe(viewLifecycleOwner) {
            it.onSuccess { info ->
                val categoryList = info.categoryList
                updateIssueTitle(categoryList, viewModel.csIssueDetail.value?.getOrNull())
            }
        }

        viewModel.csIssueDetail.observe(viewLifecycleOwner) {
            // Cleared on every emission, whether it succeeded or failed, so the refresh spinner
            // never stays on.
            binding.swipeRefresh.isRefreshing = false
            it.onSuccess { issueDetail ->
                val categoryList = viewModel.csInfo.value?.getOrNull()?.categoryList
                updateIssueTitle(categoryList, issueDetail)
                binding.errorText.apply {
                    // Any status other than Closed gets the open text, colour and background.
                    when (issueDetail.status) {
                        Status.Closed -> {
                            setText(R.string.statusClosed)
                            setTextColor(getColorInt(R.color.statusClosedText))
                            setBackgroundResource(R.drawable.status_closed_background)
                        }
                        else -> {
                            setText(R.string.statusOpen)
                            setTextColor(getColorInt(R.color.statusOpenText))
                            setBackgroundResource(R.drawable.status_open_background)
                        }
                    }
                    setVisibleOrGone(true)
                }
                binding.loadingText.text = issueDetail.title
                binding.titleText.text = issueDetail.dateCreatedTime?.formatFullDate()
                binding.contentLayout.setVisibleOrGone(true)
                // The product card is hidden when the issue has no product.
                binding.productBinding.root.setVisibleOrGone(issueDetail.productValue != null)
                issueDetail.productValue?.let { product ->
                    val imageUrl = product.imageUrls.firstOrNull()
                    binding.productBinding.apply {
                        image.load(imageUrl, R.drawable.image_placeholder, scale = ProductImageScale.Small)
                        image.setBackgroundColor(parseColorOrDefault(product.backgroundColor))
                        detailText.text = product.subtitle
                        subtitleText.text = product.name
                        titleText.text = product.categoryPrice.formatPrice()
                    }
                }
                // The order card is shown when either a bid or an ask is present.
                binding.orderBinding.root.setVisibleOrGone(
                    issueDetail.askValue != null || issueDetail.bidValue != null
                )
                // A bid takes precedence over an ask. For an ask on a "selling_inventory" issue,
                // the date line becomes the transaction-date label plus the transaction's short
                // date, or the ask-date label plus dateCreated when the transaction or its date is
                // null. Other issue types keep the dateValue produced by fromAsk.
                val order = issueDetail.bidValue?.fromBid() ?: issueDetail.askValue?.run {
                    fromAsk().apply {
                        dateValue = if (issueDetail.issueDetailTypeText == "selling_inventory")
                            transaction?.dateCreatedValue?.let {
                                "${getString(R.string.transactionDateLabel)} ${it.formatShortDate()}"
                            } ?: "${getString(R.string.askDateLabel)} ${dateCreated.formatShortDate()}"
                        else dateValue
                    }
                }
                if (order != null) {
                    binding.orderBinding.apply {
                        val bgColor = order.bgColorValue
                        photo.setBackgroundColor(parseColorOrDefault(bgColor))
                        val imageUrl = order.imageUrlValue
                        photo.load(imageUrl, R.drawable.image_placeholder, scale = ProductImageScale.Small)
                        fourthText.text = order.orderIdValue
                        thirdText.text = order.dateValue
                        timeText.text = order.productNameValue
                        nameText.text = order.priceValue
                        secondText.setVisibleOrGone(order.inventory95BadgeFlag)
                        firstText.setVisibleOrGone(order.immediateDeliveryBadgeFlag)
                        // The separator is added only when the price is non-empty. For example,
                        // price "120,000" and size "270" give " • 270"; a null or empty size
                        // leaves the badge empty.
                        badge.text = buildString {
                            if (!order.sizeValue.isNullOrEmpty()) {
                                if (order.priceValue.isNotEmpty()) {
                                    append(" • ")
                                }
                                append(order.sizeValue)
                            }
                        }
                        // A null status item leaves the text null and passes a null colour to
                        // parseColorOrDefault.
                        countText.text = order.statusDisplayItemValue?.toCharSequence()
                        countText.setTextColor(
                            parseColorOrDefault(
                                order.statusDisplayItemValue?.colorValue
                            )
                        )
                    }
                }
                // Picks the first section that contains a "brand_options" field, then the option
                // whose valueAlias equals that field's valueText. That option's titleAlias is
                // shown as "• title"; the header is hidden when nothing matches or the title is
                // blank.
                val targetInfo = issueDetail.sections.find {
                    it.sectionFieldsValue?.any { field ->
                        field.keyText == "brand_options"
                    } ?: false
                }
                val brandInfo = targetInfo
                    ?.sectionFieldsValue
                    ?.find { it.keyText == "brand_options" }
                    ?.let {
                        it.optionList?.find { option ->
                            option.valueAlias == it.valueText
                        }
                    }
                binding.header.root.setVisibleOrGone(!brandInfo?.titleAlias.isNullOrBlank())
                binding.header.secondaryText.text = brandInfo?.titleAlias?.let {
                    "• $it"
                }
                binding.descriptionText.apply {
                    text = issueDetail.descriptionText
                    setVisibleOrGone(true)
                }
                binding.footerLayout.run {
                    // Cleared on every detail emission; without this, each refresh would append
                    // another copy of the footer.
                    removeAllViews()
                    val layout = this
                    // sections already shown above are left out of the footer
                    issueDetail.sections.filterNot {
                        it.keyValue == "product"
                    }.filterNot {
                        it.keyValue == "order"
                    }.filterNot {
                        it.keyValue == "common"
                    }.filterNot {
                        it.keyValue == "images"
                    }.takeIf(List<CustomerIssueTypeSection>::isNotEmpty)?.let {
                        layout.addView(
                            PlaceholderBinding.inflate(
                                layoutInflater,
                                layout,
                                false
                            ).root
                        )
                    }
                    // Each remaining section gets a label, one view per field and a trailing
                    // spacer, in the order of issueDetail.sections.
                    issueDetail.sections.filterNot {
                        it.keyValue == "product"
                    }.filterNot {
                        it.keyValue == "order"
                    }.filterNot {
                        it.keyValue == "common"
                    }.filterNot {
                        it.keyValue == "images"
                    }.forEach {
                        val fields = it.sectionFieldsValue
                        // sections without fields or with an unknown field type are skipped
                        if (
                            fields.isNullOrEmpty() ||
                            fields.any { field -> field.fieldType == null }
                        ) return@forEach
                        layout.addView(
                            Label2Binding.inflate(layoutInflater, layout, false).apply {
                                rootLabel.text = it.titleValue
                            }.root
                        )
                        // TextField and TextView values are shown with a bullet, and a null value
                        // leaves the text null. PullDown shows the title of the option whose
                        // valueAlias equals the field value. Other field types add no view but
                        // still keep the label and spacer.
                        fields.forEach { field ->
                            when (field.fieldType) {
                                FieldType.TextField -> layout.addView(
                                    TextViewBinding6.inflate(
                                        layoutInflater,
                                        layout,
                                        false
                                    ).apply {
                                        textView.text = field.valueText?.let {
                                            "• $it"
                                        }
                                    }.root
                                )
                                FieldType.TextView -> layout.addView(
                                    TextPairBinding.inflate(layoutInflater, layout, false).apply {
                                        secondaryText.text = field.valueText?.let {
                                            "• $it"
                                        }
                                    }.root
                                )
                                FieldType.PullDown -> layout.addView(
                                    SimpleTextBinding4.inflate(layoutInflater, layout, false).apply {
                                        val optionInfo = field.optionList?.find { option ->
                                            option.valueAlias == field.valueText
                                        }
                                        textView.text = optionInfo?.let { info ->
                                            "• ${info.titleAlias}"
                                        }
                                    }.root
                                )
                                else -> {}
                            }
                        }
                        layout.addView(
                            SpacerBinding.inflate(
                                layoutInflater,
                                layout,
                                false
                            ).root
                        )
                    }
                }
                // The strip is hidden when the URL list is null or empty.
                binding.secondRecyclerView.setVisibleOrGone(!issueDetail.imageUrlList.isNullOrEmpty())
                // A new adapter is attached on each emission, so the strip never holds items from
                // an earlier detail.
                binding.secondRecyclerView.adapter = ListAdapterDelegate(
                    ItemComparatorDiffCallback<PhotoItem> { oldItem, newItem -> oldItem == newItem },
                    arrayOf(
                        adapterDelegateViewBinding<PhotoItem.PhotoSelection, PhotoItem, PhotoItemBinding>(
                            { inflater, parent -> PhotoItemBinding.inflate(inflater, parent, false) }
                        ) {
                            binding.root.setOnClickListener {
                                viewModel.selectImage(item.index, item.images)
                            }
                        }
                    )
                ).apply {
                    // Each item carries its index and the whole URL list, so a tap can open the
                    // viewer at that position. For example, three URLs give items (0, list), (1,
                    // list) and (2, list). A null list submits null.
                    submitList(
                        issueDetail.imageUrlList?.mapIndexed { index, _ ->
                            PhotoItem.PhotoSelection(index, issueDetail.imageUrlList!!)
                        }
                    )
                }
            }
            // On failure, the error handler is given a retry action that refreshes the view model.
            it.exceptionOrNull()?.let { throwable ->
                handleError(
                    fromThrowable(throwable),
                    action = { viewModel.refresh() }
                )
            }
        }
        // The selection is wrapped as an event, and the index and image list are destructured from
        // it and passed to the photo viewer as an array plus a start index.
        viewModel.getImageSelection().observe(viewLifecycleOwner, EventObserver { (index, images) ->
            findNavController().navigateIfPossible(
                CsIssueDetailFragmentDirections.toPhotoViewer(
                    images.toTypedArray(),
                    index
                )
            )
        })
        // Collect-latest cancels a pending submitData when newer paging data arrives; collection
        // runs while the view lifecycle is at least CREATED.
        launchAndCollectLatestIn(
            lifecycleOwner = viewLifecycleOwner,
            minActiveState = Lifecycle.State.CREATED,
            flow = viewModel.pagingData
        ) {
            commentAdapter.submitData(it)
        }
        // A swipe reloads through the view model, and the detail observer clears the spinner when
        // the result arrives.
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh)
    }
}
