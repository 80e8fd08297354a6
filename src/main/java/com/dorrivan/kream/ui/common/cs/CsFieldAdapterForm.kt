package com.dorrivan.kream.ui.common.cs

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.ui.cs.post.PostImageItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import databinding.ItemCsEditTextBinding

/**
 * The form rows' adapter in the call form the return request uses (ReturnRequestFragment; written
 * from its caller): the rows a return's reason lays out (section titles, text areas, photos,
 * product options) and the default rows shown before a reason is chosen, each with the row pieces
 * of this folder as the new-inquiry form lays them out. A text's change and a photo's removal go
 * to [onFieldChanged]; the add-photo card to [onImagePick]; a photo to [navigateToImageViewer]; a
 * product option row to [showOptionSelector]; a default row to [onClickToCommentAddress].
 */
class CsFieldAdapter(
    onFieldChanged: (String?, String?) -> Unit,
    onImagePick: (String?) -> Unit,
    navigateToImageViewer: (Int, List<String>) -> Unit,
    showOptionSelector: (String, String?, List<Options>) -> Unit,
    onClickToCommentAddress: () -> Unit
) : ListAdapterDelegate<FormItem>(
    ItemComparatorDiffCallback<FormItem> { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<FormItem.SectionTitleItem, FormItem, app.ui.binding.ConstraintTextBinding>(SectionTitleFieldInflater) {
        SectionTitleFieldBinder(this)
    },
    adapterDelegateViewBinding<FormItem.DefaultTextViewItem, FormItem, app.ui.binding.TextView2Binding>(DefaultTextViewFieldInflater) {
        binding.textView.setOnClickListener { onClickToCommentAddress() }
        onBind(DefaultTextViewFieldHintUpdate(this))
    },
    adapterDelegateViewBinding<FormItem.DefaultImageFieldItem, FormItem, app.ui.binding.IconLabelBinding>(DefaultImageFieldInflater) {
        binding.root.setOnClickListener { onClickToCommentAddress() }
        onBind(DefaultImageFieldTextUpdate(this))
    },
    adapterDelegateViewBinding<FormItem.TextViewItem, FormItem, ItemCsEditTextBinding>({ inflater, parent -> ItemCsEditTextBinding.inflate(inflater, parent, false) }) {
        binding.input.addTextChangedListener(CsFieldTextWatcher({ key, value -> onFieldChanged(key, value) }, this))
        onBind(CsFieldTextBindAction(this))
    },
    adapterDelegateViewBinding<FormItem.ProductOptionItem, FormItem, app.ui.binding.EmptyStateBinding>(ProductOptionInflater) {
        binding.container.setOnClickListener { showOptionSelector(item.key, item.optionTitle, item.options.orEmpty()) }
        onBind(ProductOptionBindAction(this))
    },
    adapterDelegateViewBinding<FormItem.ImageFieldItem, FormItem, app.ui.binding.RecyclerTextBinding>(ImageFieldInflater) {
        val field = this
        val images = ListAdapterDelegate(
            ItemComparatorDiffCallback(PostImageItemComparator),
            adapterDelegateViewBinding<PostImageItem.AddImageItem, PostImageItem, app.ui.binding.ImageViewBinding>(PostImageInflater) {
                PostImageClickBinder({ key -> onImagePick(key) }, field)(this)
            },
            adapterDelegateViewBinding<PostImageItem.DefaultItem, PostImageItem, app.ui.binding.ImageCardBinding>(ImageCardInflater) {
                ImageFieldBinder(field, { key, index -> onFieldChanged(key, index) }, navigateToImageViewer)(this)
            }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = images
        onBind(ImageFieldItemsUpdate(this, images))
    },
)
