/*
 * Shows a dialog of edit, share and delete actions for one social post. newInstance packs the post
 * and a share flag into the fragment arguments, onCreate reads them back, and onViewCreated wires
 * the buttons. Edit opens PostActivity with the post, share sends a formatted text message through
 * a system chooser, and delete asks for confirmation before running the injected use case.
 */
package com.dorrivan.kream.ui.social.post

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import app.ui.binding.MyPostDialogBinding
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.social.SocialPostSaveUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getStringFormat
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.removeAtPrefix
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.startActivityWithOptionsSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
class MyPostDialog @Inject constructor() :
    Hilt_MyPostDialog<MyPostDialogBinding>(MyPostDialogBinding::inflate) {
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var deletePostUseCase: SocialPostSaveUseCase

    lateinit var post: SocialPost
    private var showShareFeed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing post argument throws here, so the dialog must be built through newInstance or
        // given the same "post_key" entry.
        post = arguments?.getParcelable("post_key") ?: throw IllegalStateException()
        // With no arguments at all the flag falls back to false, which hides sharing.
        showShareFeed = arguments?.getBoolean("showShareFeedKey", false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editButton.setOnClickListener {
            editPost()
        }
        binding.shareButton.setOnClickListener {
            sharePost()
        }
        // The share button and its divider are shown or hidden together from the same flag.
        binding.shareButton.setVisibleOrGone(showShareFeed)
        binding.shareDivider.setVisibleOrGone(showShareFeed)
        binding.deleteButton.setOnClickListener {
            // Ask for confirmation before deleting the post
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.delete_post_title)
                .setMessage(R.string.delete_post_message)
                .setPositiveButton(R.string.delete) { _, _ ->
                    appScope.launch {
                        // Runs in the injected appScope rather than the fragment's lifecycle, so
                        // the work keeps going after the dialog closes.
                        deletePostUseCase.execute(post)
                            .collect { result ->
                                result.exceptionOrNull()?.let { error ->
                                    error.fromThrowable().handleError()
                                }
                                // Each emitted result closes the dialog after any error is handed
                                // to handleError; isAdded guards against a detached fragment, and
                                // state loss is allowed because the result may arrive after state
                                // is saved.
                                if (isAdded) dismissAllowingStateLoss()
                            }
                    }
                }.setNegativeButton(R.string.cancel, null).show()
        }
    }

    /**
     * Passes both the post and its postType to PostActivity, then closes this dialog.
     */
    fun editPost() {
        startActivity(
            android.content.Intent(context, PostActivity::class.java)
                .putExtras(
                    bundleOf(
                        "post_key" to post,
                        "postTypeKey" to post.postType,
                    ),
                ),
        )
        dismiss()
    }

    fun sharePost() {
        // A missing user or username makes share do nothing, and the dialog stays open.
        post.socialUser?.username?.removeAtPrefix()?.let { username ->
            val economyValue = KreamApp.instance.configRepository.config
            val message =
                R.string.share_post_message.getStringFormat(
                    username,
                    post.buildUrl(economyValue?.socialShareUrl),
                )
            // If formatting yields null, nothing is sent and the dialog is not dismissed.
            if (message != null) {
                val sendIntent: android.content.Intent =
                    android.content.Intent().apply {
                        action = android.content.Intent.ACTION_SEND
                        putExtra(android.content.Intent.EXTRA_TEXT, message)
                        type = "text/plain"
                    }

                val shareIntent = android.content.Intent.createChooser(sendIntent, null)
                startActivityWithOptionsSafely(requireContext(), shareIntent)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * showShareFeed defaults to false, so callers must opt in to show sharing.
         */
        fun newInstance(
            post: SocialPost,
            showShareFeed: Boolean = false,
        ): MyPostDialog =
            MyPostDialog().apply {
                arguments =
                    bundleOf(
                        "post_key" to post,
                        "showShareFeedKey" to showShareFeed,
                    )
            }
    }
}
