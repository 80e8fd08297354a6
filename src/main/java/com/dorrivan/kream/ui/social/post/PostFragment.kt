package com.dorrivan.kream.ui.social.post

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.binding.ProgressBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.post.tageditor.EditTagFragmentDirections
import com.dorrivan.kream.ui.social.post.write.WritePostFragmentDirections
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The start of post_navigation (PostActivity's graph). Written from its Hilt base and PostActivity's
 * callers: it hands the activity's extras to the activity-scoped [PostViewModel] and moves on, a
 * new post (the post menus' "postTypeKey", "postText", "productId") to the image picker, an own
 * post to edit ("post_key", the post menus' edit) to the write screen with the post's media.
 */
@AndroidEntryPoint
class PostFragment : Hilt_PostFragment<ProgressBinding>(ProgressBinding::inflate) {

    override val pageName: String
        get() = ""

    private val postViewModel: PostViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extras = requireActivity().intent.extras ?: Bundle()
        val post = BundleCompat.getParcelable(extras, "post_key", SocialPost::class.java)
        val postType = post?.postType ?: (extras.getSerializable("postTypeKey") as? PostType) ?: PostType.Image
        // This screen leaves the back stack: back from the next one closes the activity.
        val popSelf = NavOptions.Builder().setPopUpTo(R.id.postFragment, true).build()
        postViewModel.postType = postType
        if (post != null) {
            postViewModel.editPostId = post.id
            postViewModel.loadSocialPost(post)
            findNavController().navigateIfPossible(EditTagFragmentDirections.actionToPostWrite(), popSelf)
        } else {
            val productId = extras.getInt("productId", -1)
            postViewModel.entryPoint = "post_style"
            postViewModel.postText = extras.getString("postText")
            postViewModel.sourceId = productId.takeIf { it != -1 }
            findNavController().navigateIfPossible(
                WritePostFragmentDirections.actionToImagePicker(postType, productId),
                popSelf
            )
        }
    }
}
