package com.dorrivan.kream.ui.social.post.imagepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.ImageCaptionBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ImagePickerFragmentBinding
import com.dorrivan.kream.ui.social.post.PostViewModel
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.EventObserver
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The post flow's first screen for a new post (post_navigation's imagePickerFragment, opened with
 * [ImagePickerFragmentArgs]): the user's photos (or videos) by folder in a grid, the one shown
 * above it, and Done, which hands the picked items to the post ([PostViewModel.updateImages]) and
 * goes on to the tag editor. Written from its Hilt base, args, directions and view model and the
 * folder's pieces it runs on: the binding's inflater (PostDetailInflater), the grid's adapter
 * (MediaAdapter, whose rows ImageCaptionInflater inflates, ImageItemMatcher matches and
 * BindImageItemAction binds), GridSpacingDecoration and the title and Done bar (ImagePickerScreen).
 */
@AndroidEntryPoint
class ImagePickerFragment : Hilt_ImagePickerFragment<ImagePickerFragmentBinding>(PostDetailInflater) {

    override val pageName: String
        get() = ""

    val viewModel: ImagePickerViewModel by viewModels()

    private val postViewModel: PostViewModel by activityViewModels()

    lateinit var adapter: MediaAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MediaAdapter(
            BindingDelegate<MediaAdapterItem, MediaAdapterItem, ImageCaptionBinding>(
                ImageCaptionInflater,
                ImageItemMatcher,
                { holder ->
                    holder.itemView.setOnClickListener { viewModel.select(holder.item) }
                    holder.onBind(BindImageItemAction(holder, this))
                },
                { parent -> LayoutInflater.from(parent.context) }
            )
        )
        binding.list.adapter = adapter
        binding.list.addItemDecoration(GridSpacingDecoration())
        binding.composeView.setContent {
            ImagePickerScreen(type = viewModel.postType, onClick = { viewModel.confirmSelection() })
        }
        binding.multiSelectButton.setOnClickListener {
            viewModel.toggleMultiSelect()
            it.isSelected = viewModel.isMultiSelect
        }
        viewModel.observe(viewLifecycleOwner, state = { state ->
            binding.multiSelectButton.setVisibleOrGone(state.showMultipleSelect)
            binding.emptyText.setText(state.emptyTextResId)
        })
        viewModel.bucket.observe(viewLifecycleOwner) { binding.bucketButton.text = it.getNameOrNull() }
        viewModel.mediaItems.observe(viewLifecycleOwner) { items ->
            // The cells show their numbers only in multiple select: switching it rebinds them all.
            if (adapter.multiSelect != viewModel.isMultiSelect) {
                adapter.multiSelect = viewModel.isMultiSelect
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
            adapter.submitList(items)
            binding.emptyText.setVisibleOrGone(items.isEmpty())
        }
        viewModel.current.observe(viewLifecycleOwner) { item ->
            binding.postImage.load(item?.uri, R.drawable.image_placeholder)
        }
        viewModel.confirmed.observe(viewLifecycleOwner, EventObserver { media ->
            postViewModel.selectedIndex = 0
            postViewModel.updateImages(ArrayList(media))
            findNavController().navigateIfPossible(
                ImagePickerFragmentDirections.actionImagePickerFragmentToEditTagFragment(
                    initialPosition = 0,
                    productId = viewModel.productId
                )
            )
        })
        viewModel.load(getString(R.string.image_picker_all_bucket))
    }
}
