package com.dorrivan.kream.ui.social.feed.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.KreamApp
import app.ui.binding.DividedRowsBinding
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.normalizeHandle
import dagger.hilt.android.AndroidEntryPoint

/**
 *  This dialog is used to display the options for a comment.
 */
@AndroidEntryPoint
class FeedCommentsActionDialog : Hilt_FeedCommentsActionDialog<DividedRowsBinding>(
    FeedCommentsActionDialogInflater::inflate
) {
    // Dialog triggered a particular action depending on
    // the option selection by the user.
    enum class Action{
        NONE, DELETE, BLOCK, REPORT
    }
    /**
     *  The comment for which the dialog is triggered
     *  This is needed to return the comment as the
     *  fragment result on dismissal with an option.
     */
    lateinit var comment:Comment
    // Whether the delete option should be visible
    var enableDelete:Boolean = false
    // The user upon whom the action should be performed
    lateinit var socialUser:SocialUser
    // The action option selected by the user
    lateinit var action:Action
    /**
     * Receive the passed bundle values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as NONE so that closing the dialog without picking an option (back or swipe)
        // sends no result, and onDetach never reads an uninitialised action.
        action = Action.NONE
        // Extract arguments
        requireArguments().apply {
            // The arguments must carry both the comment and the social user; either one missing
            // throws here.
            comment = getParcelable("comment_key")!!
            getInt("reply_id_key")
            getInt("index_key")
            enableDelete = getBoolean("enable_delete_key")
            socialUser = getParcelable("social_user_key")!!
        }
    }

    /**
     * Send back the final selected action upon dialog dismissal.
     */
    override fun onDetach() {
        super.onDetach()
        // The result is sent on detach, after dismiss() has removed the dialog. Only the last
        // chosen action is reported, once.
        when(action){
            Action.DELETE -> {
                setFragmentResult("comment_deleted_key", bundleOf("comment_key" to comment))
            }
            Action.BLOCK -> {
                // Block uses its own request key and carries the user instead of the comment, so
                // its listener must be registered under "FeedCommentsActionDialog".
                setFragmentResult("FeedCommentsActionDialog", bundleOf("blockUser" to socialUser))
            }
            Action.REPORT -> {
                setFragmentResult("comment_report_key", bundleOf("comment_key" to comment))
            }
            else -> {}
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user: User? = KreamApp.instance.user
        // Compared with the signed-in user's social id. A missing signed-in user counts as
        // not self, so report and block stay visible.
        val isSelf = user != null && user.socialId == socialUser.id
        binding.run {
            // Disable/Enable delete option depending on whether the current
            // user can perform a delete operation on this comment.
            firstValue.isVisible = enableDelete
            firstDivider.isVisible = enableDelete
            // Disable/Enable other options depending on whether the current
            // user cannot apply a block/report operation on self.
            secondValue.isVisible = !isSelf
            secondDivider.isVisible = !isSelf
            thirdValue.isVisible = !isSelf
            thirdDivider.isVisible = !isSelf
            val userName = comment.socialUser?.username
            val replyText = userName.normalizeHandle(true)
            labelText.text = replyText
            // Set up click listeners
            // for each action option.
            secondValue.setOnClickListener {
                // Each option records its action and dismisses. onDetach then delivers the result.
                action = Action.REPORT
                dismiss()
            }
            thirdValue.setOnClickListener {
                action = Action.BLOCK
                dismiss()
            }
            firstValue.setOnClickListener {
                action = Action.DELETE
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The arguments onCreate reads back.
         */
        fun newInstance(comment: Comment, replyId: Int, index: Int, enableDelete: Boolean, socialUser: SocialUser) =
            FeedCommentsActionDialog().apply {
                arguments = bundleOf(
                    "comment_key" to comment,
                    "reply_id_key" to replyId,
                    "index_key" to index,
                    "enable_delete_key" to enableDelete,
                    "social_user_key" to socialUser
                )
            }
    }
}
