/*
 * Deletes one notification history entry when the user taps the dialog's message text, then
 * reports the deleted id back to the caller. The delete runs in the injected app scope, and each
 * collected result is handled on the main thread. A successful HTTP response waits until the
 * fragment is resumed, posts a fragment result under TAG and dismisses the dialog. A failed result
 * is passed to the shared error handler.
 */
package com.dorrivan.kream.ui.notification.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.dorrivan.kream.databinding.NotificationEditDialogBinding
import com.dorrivan.kream.usecase.notifcation.DeleteNotificationUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

@AndroidEntryPoint
class NotificationHistoryEditDialog @Inject constructor() :
    Hilt_NotificationHistoryEditDialog<NotificationEditDialogBinding>(NotificationEditDialogBinding::inflate) {
    companion object {
        const val TAG = "NotificationHistoryEditDialog"
        /**
         * Stores the id and type under the keys that onDeleteClick reads back; a missing type
         * there makes the !! throw.
         */
        fun newInstance(type: String, id: Long) = NotificationHistoryEditDialog().apply {
            arguments = bundleOf(
                "idKey" to id,
                "typeKey" to type
            )
        }
    }

    @Inject
    lateinit var appScope: CoroutineScope
    @Inject
    lateinit var deleteNotificationUseCase: DeleteNotificationUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setOnClickListener(::onDeleteClick)
    }

    private fun onDeleteClick(view: View) {
        // Stops back-press and outside-tap dismissal while the delete runs; each collected result
        // turns it back on.
        isCancelable = false
        binding.progressBar.show()
        // Runs in appScope rather than this fragment's lifecycleScope, so the delete is not tied
        // to the dialog's lifecycle.
        this@NotificationHistoryEditDialog.appScope.launch {
            val id = requireArguments().getLong("idKey")
            val type = requireArguments().getString("typeKey")!!
               deleteNotificationUseCase.execute(type to id).collect { result ->
                   launch(Dispatchers.Main) {
                       isCancelable = true
                       binding.progressBar.hide()
                       if (result.isSuccess) {
                           val response = result.getOrNull() as Response<*>
                           if (response.isSuccessful)
                               lifecycleScope.launch {
                                   // Waits for the resumed state, so the result is posted and the
                                   // dialog dismissed only while the fragment is active.
                                   withResumed {
                                       setFragmentResult(
                                           TAG,
                                           bundleOf("id" to id)
                                       )
                                       dismiss()
                                   }
                               }
                       }
                       // A failed result skips the dismiss, so the dialog stays open after the
                       // error is shown.
                       result.exceptionOrNull()?.also {
                           it.fromThrowable().handleError()
                       }
                   }
            }
        }
    }
}
