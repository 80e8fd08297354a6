/*
 * Dialog for one post that offers edit and delete, both routed through showPostAction. The post
 * comes from the "post_key" argument set by newInstance and is read in onCreate, before
 * onViewCreated wires the buttons. Edit opens PostActivity with the same key and dismisses; delete
 * runs deletePost in a coroutine, and its collector dismisses.
 */
package com.dorrivan.kream.ui.social.following

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ui.binding.MyPostDialogBinding
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.social.post.PostActivity
import com.dorrivan.kream.usecase.FollowingUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPostDialog :
    Hilt_MyPostDialog<MyPostDialogBinding>(MyPostDialogBinding::inflate), PostActionable {

    companion object {
        fun newInstance(post: SocialPost) = MyPostDialog().apply {
            arguments = bundleOf("post_key" to post)
        }
        const val requestCode = 0
    }

    @Inject
    lateinit var deletePostUseCase: FollowingUseCase

    lateinit var post: SocialPost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing post fail here at once, so later reads of the lateinit
        // post never meet an uninitialized property.
        post = arguments?.getParcelable("post_key") ?: throw IllegalStateException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            editButton.setOnClickListener { showPostAction(this@MyPostDialog, ::navigatePost) }
            deleteButton.setOnClickListener {
                showPostAction(this@MyPostDialog) {
                    // The lifecycleScope coroutine is cancelled if the dialog is destroyed before
                    // deletion finishes.
                    lifecycleScope.launch { deletePost() }
                }
            }
        }
    }

    private fun navigatePost() {
        Intent(context, PostActivity::class.java).apply {
            putExtras(bundleOf("post_key" to post))
        }.also {
            startActivity(it)
            dismiss()
        }
    }
}
