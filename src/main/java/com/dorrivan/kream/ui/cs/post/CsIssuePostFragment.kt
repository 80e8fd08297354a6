/*
 * Shows a support-inquiry form whose rows are the FormItem list in the view model's state, redrawn
 * by a RecyclerView adapter on each state emission. Taps and typing in the rows go to
 * CsIssuePostViewModel, which rebuilds the list and posts side effects; handleEffect turns those
 * into dialogs, toasts, the photo picker, navigation and the progress bar. Choices from the type
 * dialog, the order list and the photo picker come back through result listeners and the picker
 * callback, and are passed to the view model. Result listeners are registered in onCreate, before
 * any result can arrive, and the adapter is built in onViewCreated before observe starts, because
 * render writes to it.
 */
package com.dorrivan.kream.ui.cs.post

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProfileCardBinding2
import app.ui.binding.RoundedImageItemBinding
import com.dorrivan.kream.databinding.CsIssuePostFragmentBinding
import com.dorrivan.kream.ui.common.cs.CsFieldTextBindAction
import com.dorrivan.kream.ui.common.cs.CsFieldTextWatcher
import com.dorrivan.kream.ui.common.cs.CsFieldTypeSelectorBindAction
import com.dorrivan.kream.ui.common.cs.DefaultImageFieldInflater
import com.dorrivan.kream.ui.common.cs.DefaultImageFieldTextUpdate
import com.dorrivan.kream.ui.common.cs.DefaultPullDownFieldInflater
import com.dorrivan.kream.ui.common.cs.DefaultPullDownFieldTextUpdate
import com.dorrivan.kream.ui.common.cs.DefaultTextFieldHintUpdate
import com.dorrivan.kream.ui.common.cs.DefaultTextFieldInflater
import com.dorrivan.kream.ui.common.cs.DefaultTextViewFieldHintUpdate
import com.dorrivan.kream.ui.common.cs.DefaultTextViewFieldInflater
import com.dorrivan.kream.ui.common.cs.FormItem
import com.dorrivan.kream.ui.common.cs.ImageCardInflater
import com.dorrivan.kream.ui.common.cs.ImageFieldBinder
import com.dorrivan.kream.ui.common.cs.ImageFieldInflater
import com.dorrivan.kream.ui.common.cs.ImageFieldItemsUpdate
import com.dorrivan.kream.ui.common.cs.OrderBindAction
import com.dorrivan.kream.ui.common.cs.OrderCardInflater
import com.dorrivan.kream.ui.common.cs.PostImageClickBinder
import com.dorrivan.kream.ui.common.cs.PostImageInflater
import com.dorrivan.kream.ui.common.cs.PostImageItemComparator
import com.dorrivan.kream.ui.common.cs.ProductInflater
import com.dorrivan.kream.ui.common.cs.ProductOptionBindAction
import com.dorrivan.kream.ui.common.cs.ProductOptionInflater
import com.dorrivan.kream.ui.common.cs.PullDownFieldBindAction
import com.dorrivan.kream.ui.common.cs.PullDownFieldInflater
import com.dorrivan.kream.ui.common.cs.SectionTitleFieldBinder
import com.dorrivan.kream.ui.common.cs.SectionTitleFieldInflater
import com.dorrivan.kream.ui.common.cs.TextChangedWatcher
import com.dorrivan.kream.ui.common.cs.TextFieldBindAction
import com.dorrivan.kream.ui.common.cs.TextFieldInflater
import com.dorrivan.kream.ui.common.cs.TypeSelectorBindingFactory
import com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.models.cs.Options
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemCsEditTextBinding
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The new-inquiry form (written from its Hilt base, its view model, its args and Directions, and
 * the form rows of ui/common/cs it lays out: each row's inflater, bind action and watcher). The
 * type selectors open CustomerIssueTypeDialog, the order field the order list, the image field the
 * system's photo picker; the submit button posts the inquiry and, once saved, the list refreshes.
 */
@AndroidEntryPoint
class CsIssuePostFragment : Hilt_CsIssuePostFragment<CsIssuePostFragmentBinding>(CsIssuePostFragmentBinding::inflate) {
    override val pageName: String
        get() = "CsIssuePost"

    /**
     * Scoped to this fragment; its SavedStateHandle carries the navigation arguments, which the
     * view model reads as CsIssuePostFragmentArgs to preselect the type, detail type, order and
     * product.
     */
    private val viewModel: CsIssuePostViewModel by viewModels()

    /**
     * Set in onViewCreated for each new view; render would throw if it ran before that, so observe
     * is started only after assignment.
     */
    private lateinit var adapter: ListAdapterDelegate<FormItem>

    /** The photo picker (the system's): a picked image joins the image field the view model holds. */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val key = viewModel.pendingImageKey
        // The picker returns null when the user cancels. The key is set by onClickImageField just
        // before the picker effect is posted, so a result with no pending field is dropped.
        if (uri != null && key != null) {
            // The content URI string is stored as the image field's value; save later reads its
            // bytes through the content resolver and uploads them.
            viewModel.updateFieldValue(key, uri.toString())
        }
    }

    override fun onLoggedOut() {
        super.onLoggedOut()
        // Runs after the base class's own logout handling.
        openMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A type selector's choice: the chosen key, with the selector's key as the dialog's tag.
        childFragmentManager.setFragmentResultListener(CustomerIssueTypeDialog.TAG, this) { _, bundle ->
            val selector = bundle.getString(TYPE_DIALOG_TAG_KEY) ?: return@setFragmentResultListener
            // Both strings are required; a bundle missing either one is ignored without feedback.
            val value = bundle.getString(TYPE_KEY) ?: return@setFragmentResultListener
            // Choosing a type clears the detail type and the entered fields; choosing a detail
            // type rebuilds the form from that type's sections.
            viewModel.selectType(selector, value)
        }
        // The order list's pick.
        setFragmentResultListener(CsOrderListFragment.RESULT_KEY) { _, bundle ->
            val key = bundle.getString(CsOrderListFragment.FIELD_KEY) ?: return@setFragmentResultListener
            // Uses the untyped getParcelable overload, which is deprecated on newer API levels.
            @Suppress("DEPRECATION")
            val order = bundle.getParcelable<DisplayOrderItem>(CsOrderListFragment.ORDER_KEY) ?: return@setFragmentResultListener
            // The order is kept for the order row, and its oId becomes the field's value, which
            // also counts toward the required-field check.
            viewModel.selectOrder(key, order)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { goBack() }
        // Rows count as the same only when equal, so any changed value rebinds that row.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<FormItem> { oldItem, newItem -> oldItem == newItem },
            *formDelegates()
        )
        // With no item animator, the many list submissions that typing causes redraw rows without
        // animating them.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // save does nothing until a detail type is chosen; otherwise it shows progress, uploads
        // images, then posts.
        binding.actionButton.setOnClickListener { viewModel.save() }
        // Bound to the view's lifecycle, so render and handleEffect stop when the view is
        // destroyed and start again with a recreated view.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEffect)
    }

    private fun render(state: PostState) {
        adapter.submitList(state.csFieldItems)
        // Follows checkRequiredFieldsReducer, which runs after each selection or field update.
        binding.actionButton.isEnabled = state.bottomButtonEnabled
    }

    private fun handleEffect(effect: PostEffect) {
        when (effect) {
            is PostEffect.ChangeProgressVisibility -> binding.progress.setVisibleOrGone(effect.visibility)
            is PostEffect.NavigateBack -> {
                // A saved inquiry tells the list to refresh (CsIssueListFragment listens under this name).
                if (effect.hasResult) setFragmentResult(RESULT_KEY, bundleOf())
                // The result is set before leaving, so the list sees it when it becomes visible
                // again.
                findNavController().navigateUp()
            }
            is PostEffect.ShowToast -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            is PostEffect.ShowTypeSelector ->
                CustomerIssueTypeDialog.newInstance(effect.title, effect.options, effect.key)
                    .show(childFragmentManager, CustomerIssueTypeDialog.TAG)
            // ImageOnly limits the system picker to images, which is what the upload expects.
            PostEffect.NavigateImagePicker ->
                pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /** The form's rows: each FormItem kind with its inflater and binder from ui/common/cs. */
    /** The sheet of a pull-down or product-option row's choices; the one picked becomes the row's value. */
    private fun showOptions(title: String?, options: List<Options>?, key: String) =
        PullDownSelectorDialog.newInstance(title, options.orEmpty()).apply {
            // A chosen option's value goes through the same update path as typed text, so the
            // required-field check runs again.
            onItemSelected = { _, value -> viewModel.updateFieldValue(key, value) }
        }.show(childFragmentManager, null)

    /**
     * One delegate per FormItem kind; the adapter picks the delegate whose item type matches each
     * row.
     */
    private fun formDelegates() = arrayOf(
        adapterDelegateViewBinding<FormItem.SectionTitleItem, FormItem, app.ui.binding.ConstraintTextBinding>(SectionTitleFieldInflater) {
            SectionTitleFieldBinder(this)
        },
        adapterDelegateViewBinding<FormItem.TypeSelectorViewItem, FormItem, databinding.ItemEmptyStateBinding>(TypeSelectorBindingFactory) {
            // item.key is either ISSUE_TYPE_KEY or ISSUE_DETAIL_TYPE_KEY; tapping the detail
            // selector before a type is chosen shows a toast instead of a dialog.
            binding.emptyText.setOnClickListener { viewModel.showTypeSelector(item.key) }
            onBind(CsFieldTypeSelectorBindAction(this))
        },
        adapterDelegateViewBinding<FormItem.DefaultTextFieldItem, FormItem, app.ui.binding.SimpleTextBinding>(DefaultTextFieldInflater) {
            // Placeholder rows have no value of their own; a tap is only passed to the view
            // model's onClickDefaultView.
            binding.textView.setOnClickListener { viewModel.onClickDefaultView() }
            onBind(DefaultTextFieldHintUpdate(this))
        },
        adapterDelegateViewBinding<FormItem.DefaultTextViewItem, FormItem, app.ui.binding.TextView2Binding>(DefaultTextViewFieldInflater) {
            binding.textView.setOnClickListener { viewModel.onClickDefaultView() }
            onBind(DefaultTextViewFieldHintUpdate(this))
        },
        adapterDelegateViewBinding<FormItem.DefaultImageFieldItem, FormItem, app.ui.binding.IconLabelBinding>(DefaultImageFieldInflater) {
            binding.root.setOnClickListener { viewModel.onClickDefaultView() }
            onBind(DefaultImageFieldTextUpdate(this))
        },
        adapterDelegateViewBinding<FormItem.DefaultPullDownItem, FormItem, app.ui.binding.FrameTextBinding>(DefaultPullDownFieldInflater) {
            binding.root.setOnClickListener { viewModel.onClickDefaultView() }
            onBind(DefaultPullDownFieldTextUpdate(this))
        },
        adapterDelegateViewBinding<FormItem.TextFieldItem, FormItem, app.ui.binding.EditTextBinding>(TextFieldInflater) {
            // The watcher is added once, when the row is created, so rebinding a recycled row does
            // not add more listeners; each edit goes to updateFieldValue.
            binding.editText.addTextChangedListener(TextChangedWatcher({ key, value -> viewModel.updateFieldValue(key, value) }, this))
            onBind(TextFieldBindAction(this))
        },
        adapterDelegateViewBinding<FormItem.TextViewItem, FormItem, ItemCsEditTextBinding>({ inflater, parent -> ItemCsEditTextBinding.inflate(inflater, parent, false) }) {
            // Same pattern as the single-line field, using the multi-line input and its own
            // watcher and bind action.
            binding.input.addTextChangedListener(CsFieldTextWatcher({ key, value -> viewModel.updateFieldValue(key, value) }, this))
            onBind(CsFieldTextBindAction(this))
        },
        adapterDelegateViewBinding<FormItem.PullDownItem, FormItem, app.ui.binding.FrameTextBinding2>(PullDownFieldInflater) {
            // item is read when the click happens, so a recycled row opens the options of the row
            // it is currently bound to.
            binding.container.setOnClickListener { showOptions(item.optionTitle, item.options, item.key) }
            onBind(PullDownFieldBindAction(this))
        },
        adapterDelegateViewBinding<FormItem.ProductOptionItem, FormItem, app.ui.binding.EmptyStateBinding>(ProductOptionInflater) {
            binding.container.setOnClickListener { showOptions(item.optionTitle, item.options, item.key) }
            onBind(ProductOptionBindAction(this))
        },
        adapterDelegateViewBinding<FormItem.ImageFieldItem, FormItem, app.ui.binding.RecyclerTextBinding>(ImageFieldInflater) {
            // Keeps the outer row's scope, because inside the nested delegates below this refers
            // to the image delegate instead.
            val field = this
            // Each image row owns its own horizontal adapter; ImageFieldItemsUpdate fills it on
            // bind with the add tile and the picked images.
            val images = ListAdapterDelegate(
                ItemComparatorDiffCallback(PostImageItemComparator),
                adapterDelegateViewBinding<PostImageItem.AddImageItem, PostImageItem, app.ui.binding.ImageViewBinding>(PostImageInflater) {
                    // Tapping the add tile records this field as pendingImageKey and asks the view
                    // model to open the picker.
                    PostImageClickBinder({ key -> viewModel.onClickImageField(key) }, field)(this)
                },
                adapterDelegateViewBinding<PostImageItem.DefaultItem, PostImageItem, app.ui.binding.ImageCardBinding>(ImageCardInflater) {
                    // A picked image's tap removes it (its index); the card opens the viewer.
                    ImageFieldBinder(
                        field,
                        { key, index -> if (key != null) viewModel.updateFieldValue(key, index) },
                        { position, urls ->
                            findNavController().navigateIfPossible(
                                CsIssuePostFragmentDirections.actionCsIssuePostFragmentToImageViewerFragment(urls.toTypedArray(), position)
                            )
                        }
                    )(this)
                }
            )
            // A horizontal strip so picked images sit side by side inside one form row.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = images
            onBind(ImageFieldItemsUpdate(this, images))
        },
        adapterDelegateViewBinding<FormItem.OrderItem, FormItem, ProfileCardBinding2>(OrderCardInflater) {
            // The order field opens the order list of its search type; a picked order can be changed the same way.
            val open = View.OnClickListener {
                // orderSearchType is sent as an empty string when absent. navigateIfPossible
                // guards against a second navigation from a double tap.
                findNavController().navigateIfPossible(
                    CsIssuePostFragmentDirections.actionCsIssuePostFragmentToCsOrderListFragment(item.key, item.orderSearchType.orEmpty())
                )
            }
            binding.actionButton.setOnClickListener(open)
            // The button and the footer share one listener, so either one opens the order list.
            binding.footerLayout.setOnClickListener(open)
            onBind(OrderBindAction(this))
        },
        adapterDelegateViewBinding<FormItem.ProductItem, FormItem, RoundedImageItemBinding>(ProductInflater) {
            // The product row has no click handler; a missing product leaves both texts null.
            onBind {
                binding.titleText.text = item.product?.name
                binding.subtitleText.text = item.product?.subtitle
            }
        },
    )

    companion object {
        /** The result the issue list listens for once an inquiry is saved. */
        const val RESULT_KEY = "CsIssuePostFragment"
        // Bundle keys read from CustomerIssueTypeDialog's result: the chosen value and the key of
        // the selector that opened the dialog.
        private const val TYPE_KEY = "customerIssueTypeKey"
        private const val TYPE_DIALOG_TAG_KEY = "is_customer_issue_dialog_tag_key"
    }
}
