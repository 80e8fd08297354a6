/*
 * Builds one adapter delegate per FormItem subtype, each inflating its own view binding and
 * passing user actions on to optional callbacks. Listeners are attached once, when the view holder
 * is created, and read `item` only when an event fires, so they always see the item that is bound
 * at that moment. onBind only refreshes the shown title, hint or image list. The image field nests
 * a second ListAdapterDelegate of PostImageItem, and its child delegates reach the outer form item
 * through the imageField label. A null callback simply drops the event.
 */
package com.dorrivan.kream.ui.common.cs

import androidx.core.widget.doAfterTextChanged
import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.ui.cs.ChipSpacingDecoration
import com.dorrivan.kream.ui.cs.post.PostImageItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import databinding.AlbumPlaceholderImageBinding
import app.ui.binding.EditTextBinding
import app.ui.binding.EditTextBinding2
import app.ui.binding.EmptyStateBinding
import app.ui.binding.EmptyState2Binding
import app.ui.binding.FrameTextBinding
import app.ui.binding.FrameTextBinding2
import app.ui.binding.IconLabelBinding
import databinding.ImageBinding
import databinding.ProductCardBinding
import app.ui.binding.ProfileCardBinding2
import app.ui.binding.RecyclerTextBinding
import databinding.SectionTitleBinding
import app.ui.binding.SimpleTextBinding
import app.ui.binding.TextView2Binding
import kotlin.jvm.functions.Function3

fun typeSelectorViewHolder(onTypeSelected: ((String) -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.TypeSelectorViewItem, FormItem, EmptyState2Binding>(
      { inflater, parent -> EmptyState2Binding.inflate(inflater, parent, false) }
  ) {
    binding.container.setOnClickListener {
      // Reports the key of the currently bound type item; the title shown is set separately on
      // each bind.
      onTypeSelected?.invoke(item.key)
    }
    onBind {
      binding.title.text = item.title
    }
  }

fun sectionTitleFieldViewHolder() =
  adapterDelegateViewBinding<FormItem.SectionTitleFieldItem, FormItem, SectionTitleBinding>(
      { inflater, parent -> SectionTitleBinding.inflate(inflater, parent, false) }
  ) {
    onBind {
      binding.title.text = item.title
    }
  }

fun pullDownFieldViewHolder(onOptionSelected: Function3<String, String, List<Options>, Unit>? = null) =
  adapterDelegateViewBinding<FormItem.PullDownItem, FormItem, FrameTextBinding2>(
      { inflater, parent -> FrameTextBinding2.inflate(inflater, parent, false) }
  ) {
    binding.container.setOnClickListener {
      // The callback fires only when key, option title and options are all non-null; if any of
      // them is null, the click does nothing.
      if (item.key != null && item.optionTitle != null && item.options != null) {
        onOptionSelected?.invoke(item.key!!, item.optionTitle!!, item.options!!)
      }
    }
    onBind {
      binding.title.text = item.optionTitle
    }
  }

fun productOptionFieldViewHolder(onOptionSelected: Function3<String, String, List<Options>, Unit>? = null) =
  adapterDelegateViewBinding<FormItem.ProductOptionItem, FormItem, EmptyStateBinding>(
      { inflater, parent -> EmptyStateBinding.inflate(inflater, parent, false) }
  ) {
    binding.container.setOnClickListener {
      // Same guard as the pull-down field: an item that lacks any of the three values ignores
      // clicks.
      if (item.key != null && item.optionTitle != null && item.options != null) {
        onOptionSelected?.invoke(item.key!!, item.optionTitle!!, item.options!!)
      }
    }
    onBind {
      binding.title.text = item.optionTitle
    }
  }

fun imageFieldViewHolder(
  onImageUpdate: ((String, String) -> Unit)? = null,
  onImageClick: ((String) -> Unit)? = null,
  onImagesChanged: ((Int, List<String>) -> Unit)? = null
) =
  adapterDelegateViewBinding<FormItem.ImageFieldItem, FormItem, RecyclerTextBinding>(
      { inflater, parent -> RecyclerTextBinding.inflate(inflater, parent, false) }
  ) imageField@{
    // A non-recyclable holder is not returned to the pool for reuse, so each image field keeps the
    // inner adapter and spacing decoration it was created with.
    setIsRecyclable(false)
    // Added at creation rather than in onBind, so the decoration is attached only once per holder.
    binding.recyclerView.addItemDecoration(ChipSpacingDecoration())
    // The inner list is diffed by PostImageItem key, and the add button and each image are
    // rendered by separate delegates.
    val imageAdapter = ListAdapterDelegate<PostImageItem>(
        ItemComparatorDiffCallback { oldItem, newItem -> oldItem.key == newItem.key },
        adapterDelegateViewBinding<PostImageItem.AddButton, PostImageItem, AlbumPlaceholderImageBinding>(
            { inflater, parent -> AlbumPlaceholderImageBinding.inflate(inflater, parent, false) }
        ) {
          binding.root.setOnClickListener {
            onImageClick?.invoke(this@imageField.item.key)
          }
        },
        adapterDelegateViewBinding<PostImageItem.Image, PostImageItem, ImageBinding>(
            { inflater, parent -> ImageBinding.inflate(inflater, parent, false) }
        ) {
          binding.imageDelete.setOnClickListener {
            // Delete reports the outer field's key together with the url of the image whose delete
            // icon was tapped.
            onImageUpdate?.invoke(this@imageField.item.key, item.url)
          }
          binding.image.setOnClickListener {
            // bindingAdapterPosition is this holder's index in the inner adapter, which counts
            // every PostImageItem entry, including the add button, not just the images.
            onImagesChanged?.invoke(bindingAdapterPosition, this@imageField.item.imageUrls)
          }
        }
    )
    binding.recyclerView.adapter = imageAdapter
    onBind {
      // submitList diffs the new images against the previous list using the key comparator, so
      // only changed entries are rebound.
      imageAdapter.submitList(item.images)
    }
  }

fun textFieldViewHolder(onTextChanged: ((String, String) -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.TextFieldItem, FormItem, EditTextBinding>(
      { inflater, parent -> EditTextBinding.inflate(inflater, parent, false) }
  ) {
    // Fires after every edit, typed or set in code, with the field key and the whole current text;
    // onBind changes only the hint, so the text is never reset here.
    binding.editText.doAfterTextChanged {
      onTextChanged?.invoke(item.key, it.toString())
    }
    onBind {
      binding.editText.hint = item.hint
    }
  }

fun defaultTextFieldViewHolder(onClick: (() -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.DefaultTextFieldItem, FormItem, SimpleTextBinding>(
      { inflater, parent -> SimpleTextBinding.inflate(inflater, parent, false) }
  ) {
    // The field reports only that it was tapped, with no key or value.
    binding.textView.setOnClickListener {
      onClick?.invoke()
    }
    onBind {
      binding.textView.hint = item.hint
    }
  }

fun defaultImageFieldViewHolder(onClick: (() -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.DefaultImageFieldItem, FormItem, IconLabelBinding>(
      { inflater, parent -> IconLabelBinding.inflate(inflater, parent, false) }
  ) {
    binding.iconView.setOnClickListener {
      onClick?.invoke()
    }
    onBind {
      binding.label.text = item.title
    }
  }

fun defaultPullDownFieldViewHolder(onClick: (() -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.DefaultPullDownItem, FormItem, FrameTextBinding>(
      { inflater, parent -> FrameTextBinding.inflate(inflater, parent, false) }
  ) {
    binding.root.setOnClickListener {
      onClick?.invoke()
    }
    onBind {
      binding.title.text = item.title
    }
  }

fun defaultTextViewFieldViewHolder(onClick: (() -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.DefaultTextViewItem, FormItem, TextView2Binding>(
      { inflater, parent -> TextView2Binding.inflate(inflater, parent, false) }
  ) {
    binding.textView.setOnClickListener {
      onClick?.invoke()
    }
    onBind {
      binding.textView.hint = item.hint
    }
  }

fun textViewFieldViewHolder(onTextChanged: ((String, String) -> Unit)? = null) =
  adapterDelegateViewBinding<FormItem.TextViewItem, FormItem, EditTextBinding2>(
      { inflater, parent -> EditTextBinding2.inflate(inflater, parent, false) }
  ) {
    // Works like the text field above but uses the input view of the second edit text layout.
    binding.input.doAfterTextChanged {
      onTextChanged?.invoke(item.key, it.toString())
    }
    onBind {
      binding.input.hint = item.hint
    }
  }

fun productViewHolder() =
  adapterDelegateViewBinding<FormItem.ProductItem, FormItem, ProductCardBinding>(
      { inflater, parent -> ProductCardBinding.inflate(inflater, parent, false) }
  ) {
    onBind {
      binding.title.text = item.name
    }
  }

fun orderViewHolder(onOrderSearch: ((String, String) -> Unit)?, onOrderTypeClick: ((String) -> Unit)?) =
  adapterDelegateViewBinding<FormItem.OrderItem, FormItem, ProfileCardBinding2>(
      { inflater, parent -> ProfileCardBinding2.inflate(inflater, parent, false) }
  ) {
    binding.actionButton.setOnClickListener {
      // Copying searchType into a local lets the null check apply; when it is null, the search
      // button does nothing.
      val type = item.searchType
      if (type != null) {
        onOrderSearch?.invoke(item.key, type)
      }
    }
    binding.subtitleText.setOnClickListener {
      // Tapping the subtitle reports only the order item's key, so the type chosen there is
      // decided by the callback.
      onOrderTypeClick?.invoke(item.key)
    }
    onBind {
      binding.titleText.text = item.title
    }
  }
