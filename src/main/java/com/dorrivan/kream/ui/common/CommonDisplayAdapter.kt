/*
 * Renders a mixed list of DisplayItem subtypes in one adapter, with a view binding delegate for
 * each subtype. Each delegate inflates its layout without attaching it to the parent. In onBind it
 * copies the item's content strings and style colors onto the views. Clicks go out through the two
 * constructor callbacks: image taps reach imageClickListener through a nested SquareImageAdapter,
 * and action taps reach handleActionListener with the item's ActionType. Every submitList call
 * fires submitCallback first and then passes the list to the differ.
 */
package com.dorrivan.kream.ui.common

import adapter.ItemListAdapter
import com.dorrivan.kream.models.common.ActionType
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.setVisible
import databinding.DisplayCardImageTitleItemBinding
import databinding.DisplayDividerItemBinding
import databinding.DisplayHeadlinedTitleCaptionItemBinding
import databinding.DisplayHeadlinedTitleDescriptionAccessoryItemBinding
import databinding.DisplayInfoItemBinding
import databinding.DisplayLeftJustifiedTitleItemBinding
import databinding.DisplayMarkerImageItemBinding
import databinding.DisplayReviewMarkerIconItemBinding
import databinding.DisplayReviewMarkerItemBinding
import databinding.DisplayRightJustifiedTitleDescriptionItemBinding
import databinding.DisplaySlimIconTitleReviewTotalItemBinding
import databinding.DisplaySlimTitleCaptionItemBinding
import databinding.DisplaySlimTitleCaptionMultiTextActionItemBinding
import databinding.DisplaySlimTitleDescriptionCaptionMessageItemBinding
import databinding.DisplaySlimTitleTextCaptionItemBinding
import databinding.DisplayTitleItemBinding
import databinding.DisplayTitleLeftAlignedDescriptionItemBinding
import databinding.DisplayWeakTitleOnlyItemBinding
import diff.DiffItemCallback
import com.dorrivan.kream.ui.common.DisplayItem
import display.description

/**
 * imageClickListener and handleActionListener are captured by the delegate lambdas rather than
 * kept as fields. submitCallback is optional, and when it is null, submitting a list does nothing
 * extra. The one lambda given to DiffItemCallback compares items with ==, so whether two items
 * match depends on DisplayItem's equals.
 */
class CommonDisplayAdapter(imageClickListener: ((List<String>, Int, String) -> Unit),
                           handleActionListener: (ActionType) -> Unit,
                           private val submitCallback: (() -> Unit)? = null
) : ItemListAdapter<DisplayItem>(DiffItemCallback<DisplayItem> { oldItem, newItem -> oldItem == newItem }, arrayOf(

  adapterDelegateViewBinding<DisplayItem.SlimTitleCaptionMultiTextAction, DisplayItem, DisplaySlimTitleCaptionMultiTextActionItemBinding>(
    { layoutInflater, parent ->
      DisplaySlimTitleCaptionMultiTextActionItemBinding
        .inflate(layoutInflater, parent, false)
    }
  ) {
    // Binds all five text fields and the background. The click listener is set again on every
    // bind, so it reports the actionType of the item currently shown.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
      binding.action.setText(item.content.action)
      binding.description1.setText(item.content.description1)
      binding.description2.setText(item.content.description2)
      binding.caption.setText(item.content.caption)
      binding.action.setOnClickListener {
        handleActionListener(item.content.actionType)
      }
    }
  },
  adapterDelegateViewBinding<DisplayItem.HeadlinedTitleCaption, DisplayItem, DisplayHeadlinedTitleCaptionItemBinding>(
    { layoutInflater, parent -> DisplayHeadlinedTitleCaptionItemBinding.inflate(layoutInflater, parent, false) }
  ) {
    // Only title and caption are shown here, over a background color taken from the item's style.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
      binding.caption.setText(item.content.caption)
    }
  },
  adapterDelegateViewBinding<DisplayItem.MarkerImage, DisplayItem, DisplayMarkerImageItemBinding>(
    { layoutInflater, parent ->
      DisplayMarkerImageItemBinding.inflate(
        layoutInflater, parent, false
      )
    }
  ) {
    // This is set up outside onBind, so each view holder gets its own SquareImageAdapter, all
    // sharing the outer imageClickListener. Later binds only change that adapter's list and do not
    // build a new one.
    binding.imageList.adapter = SquareImageAdapter(
      imageClickListener
    )
    // The cast holds because imageList.adapter is assigned just above for this same holder.
    // submitList hands the nested adapter this item's imageList.
    onBind {
      (binding.imageList.adapter as SquareImageAdapter).submitList(item.content.imageList)
    }
  },
  adapterDelegateViewBinding<DisplayItem.Title, DisplayItem, DisplayTitleItemBinding>(
    { layoutInflater, parent -> DisplayTitleItemBinding.inflate(layoutInflater, parent, false) }
  ) {
    // textColor is optional. When it is null, setTextColor is skipped and the title keeps whatever
    // color the view already has.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.apply {
        setText(item.content.title)
        // The color string goes through the parseColor extension, as every background color in
        // this adapter does.
        item.content.textColor?.let {
          setTextColor(it.parseColor())
        }
      }
    }
  },
  adapterDelegateViewBinding<DisplayItem.HeadlinedTitleDescriptionAccessory, DisplayItem, DisplayHeadlinedTitleDescriptionAccessoryItemBinding>(
    { layoutInflater, parent ->
      DisplayHeadlinedTitleDescriptionAccessoryItemBinding.inflate(
        layoutInflater, parent, false
      )
    }
  ) {
    // Registered outside onBind, this listener reads item when tapped, so it calls the
    // accessoryActionListener of the item bound at that moment. If that listener is null, the tap
    // does nothing.
    binding.accessoryAction.setOnClickListener {
      item.content.accessoryActionListener?.invoke()
    }
    // The description text comes from the description() extension imported from display. The text
    // is tinted with titleColor.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
      binding.description.setText(item.content.description())
      binding.description.setTextColor(item.content.titleColor.parseColor())
      binding.accessoryTitle.setText(item.content.accessoryTitle)
      // The accessory button is visible only when accessoryAction is neither null nor empty. Any
      // other text makes it visible.
      binding.accessoryAction.setVisible(item.content.accessoryAction.isNullOrEmpty().not())
    }
  },
  adapterDelegateViewBinding<DisplayItem.WeakTitleOnly, DisplayItem, DisplayWeakTitleOnlyItemBinding>(
    { layoutInflater, parent ->
      DisplayWeakTitleOnlyItemBinding
        .inflate(layoutInflater, parent, false)
    }
  ) {
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
    }
  },
  adapterDelegateViewBinding<DisplayItem.RightJustifiedTitleDescription, DisplayItem, DisplayRightJustifiedTitleDescriptionItemBinding>(
    { layoutInflater, parent ->
      DisplayRightJustifiedTitleDescriptionItemBinding
        .inflate(
          layoutInflater,
          parent,
          false
        )
    }
  ) {
    // Binds the same fields as the TitleLeftAlignedDescription delegate below; the two differ only
    // in the layout they inflate.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
      binding.description.setText(item.content.description())
      binding.description.setTextColor(item.content.titleColor.parseColor())
    }
  },
  adapterDelegateViewBinding<DisplayItem.TitleLeftAlignedDescription, DisplayItem, DisplayTitleLeftAlignedDescriptionItemBinding>(
    { layoutInflater, parent ->
      DisplayTitleLeftAlignedDescriptionItemBinding
        .inflate(
          layoutInflater,
          parent,
          false
        )
    }
  ) {
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
      binding.description.setText(item.content.description())
      binding.description.setTextColor(item.content.titleColor.parseColor())
    }
  },
  adapterDelegateViewBinding<DisplayItem.SlimTitleTextCaption, DisplayItem, DisplaySlimTitleTextCaptionItemBinding>(
    { layoutInflater, parent ->
      DisplaySlimTitleTextCaptionItemBinding.inflate(layoutInflater, parent, false)
    }
  ) {
    // Unlike the styled delegates, this slim delegate and the ones after it set no background
    // color, so no style value reaches these rows.
    onBind {
      binding.title.setText(item.content.title)
      binding.caption.setText(item.content.caption)
    }
  },
  adapterDelegateViewBinding<DisplayItem.SlimTitleDescriptionCaptionMessage, DisplayItem, DisplaySlimTitleDescriptionCaptionMessageItemBinding>(
    { layoutInflater, parent ->
      DisplaySlimTitleDescriptionCaptionMessageItemBinding.inflate(
        layoutInflater,
        parent,
        false
      )
    }
  ) {
    // Binds four plain text fields. Here description is read as a property, not through the
    // description() call the headlined and justified delegates use.
    onBind {
      binding.title.setText(item.content.title)
      binding.description.setText(item.content.description)
      binding.caption.setText(item.content.caption)
      binding.message.setText(item.content.message)
    }
  },
  adapterDelegateViewBinding<DisplayItem.SlimTitleCaption, DisplayItem, DisplaySlimTitleCaptionItemBinding>(
    { layoutInflater, parent ->
      DisplaySlimTitleCaptionItemBinding
        .inflate(layoutInflater, parent, false)
    }
  ) {
    onBind {
      binding.title.setText(item.content.title)
      binding.caption.setText(item.content.caption)
    }
  },
  adapterDelegateViewBinding<DisplayItem.LeftJustifiedTitle, DisplayItem, DisplayLeftJustifiedTitleItemBinding>(
    { layoutInflater, parent ->
      DisplayLeftJustifiedTitleItemBinding
        .inflate(layoutInflater, parent, false)
    }
  ) {
    // Only the title is set; no style or color is applied.
    onBind {
      binding.title.setText(item.content.title)
    }
  },
  adapterDelegateViewBinding<DisplayItem.Info, DisplayItem, DisplayInfoItemBinding>(
    { layoutInflater, parent ->
      DisplayInfoItemBinding
        .inflate(layoutInflater, parent, false)
    }
  ) {
    // buttonTitle only labels the button. This delegate attaches no click listener, so taps on it
    // are not sent to handleActionListener.
    onBind {
      binding.title.setText(item.content.title)
      binding.caption.setText(item.content.caption)
      binding.buttonTitle.setText(item.content.buttonTitle)
    }
  },
  adapterDelegateViewBinding<DisplayItem.SlimIconTitleReviewTotal, DisplayItem, DisplaySlimIconTitleReviewTotalItemBinding>(
    { layoutInflater, parent ->
      DisplaySlimIconTitleReviewTotalItemBinding
        .inflate(
          layoutInflater,
          parent,
          false
        )
    }
  ) {
    // Only the title is bound, and it goes into the infoTitle view.
    onBind {
      binding.infoTitle.setText(item.content.title)
    }
  },
  adapterDelegateViewBinding<DisplayItem.ReviewMarker, DisplayItem, DisplayReviewMarkerItemBinding>(
    { layoutInflater, parent ->
      DisplayReviewMarkerItemBinding.inflate(layoutInflater, parent, false)
    }
  ) {
    // This delegate has no onBind, so none of the item's content is written into its views. The
    // whole row is clickable and passes the bound item's actionType to handleActionListener.
    binding.root.setOnClickListener {
      handleActionListener(item.content.actionType)
    }
  },
  adapterDelegateViewBinding<DisplayItem.ReviewMarkerIcon, DisplayItem, DisplayReviewMarkerIconItemBinding>(
    { layoutInflater, parent ->
      DisplayReviewMarkerIconItemBinding.inflate(layoutInflater, parent, false)
    }
  ) {
    // Only the title text is bound; the icon comes from the inflated layout as it stands.
    onBind {
      binding.title.setText(item.content.title)
    }
  },
  adapterDelegateViewBinding<DisplayItem.CardImageTitle, DisplayItem, DisplayCardImageTitleItemBinding>(
    { layoutInflater, parent ->
      DisplayCardImageTitleItemBinding.inflate(layoutInflater, parent, false)
    }
  ) {
    // Binds the title and the style background; no image is set by this code.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
      binding.title.setText(item.content.title)
    }
  },
  adapterDelegateViewBinding<DisplayItem.Divider, DisplayItem, DisplayDividerItemBinding>(
    { layoutInflater, parent ->
      DisplayDividerItemBinding.inflate(layoutInflater, parent, false)
    }
  ) {
    // The divider has no text, so only its background color is bound from the style.
    onBind {
      binding.root.setBackgroundColor(item.style.backgroundColor.parseColor())
    }
  }
)) {

  // submitCallback fires before the differ receives the list. It runs on every call, including a
  // null list or one equal to the current list, and always before commitCallback can run.
  override fun submitList(list: List<DisplayItem>?, commitCallback: Runnable?) {
    submitCallback?.invoke()
    differ.submitList(list, commitCallback)
  }

  // The one-argument form uses the same differ with no commit callback, so both overloads keep the
  // order: submitCallback first, then the differ.
  override fun submitList(list: List<DisplayItem>?) {
    submitCallback?.invoke()
    differ.submitList(list, null)
  }

}
