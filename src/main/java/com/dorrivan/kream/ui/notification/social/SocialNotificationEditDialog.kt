/*
 * Deletes a social notification from a dialog when its delete button is tapped. The click launches
 * a lifecycle-scoped coroutine that collects the deletion use case's flow. Each emission is
 * handled on the main dispatcher, which hides the progress view and makes the dialog cancelable
 * again; on a successful response it posts a fragment result and dismisses.
 */
package com.dorrivan.kream.ui.notification.social

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.databinding.NotificationEditDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import usecase.DeleteSocialNotificationUseCase

@AndroidEntryPoint
class SocialNotificationEditDialog :
    Hilt_SocialNotificationEditDialog<NotificationEditDialogBinding>(NotificationEditDialogBinding::inflate) {

    @Inject
    internal lateinit var deleteSocialNotificationUseCase: DeleteSocialNotificationUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.delete.setOnClickListener {
            lifecycleScope.launch {
                deleteSocialNotification()
            }
        }
    }

    private suspend fun CoroutineScope.deleteSocialNotification() {
        // Bundle.getLong returns 0 when the key is absent, so a missing argument reaches the use
        // case as id 0.
        val notificationId = requireArguments().getLong("video_id_key")

        deleteSocialNotificationUseCase.execute(notificationId).collect {
            launch(Dispatchers.Main) {
                isCancelable = true
                binding.progress.hide()

                it.onSuccess { response ->
                    if (response.isSuccessful) {
                        // Listeners must register under this class's simple name to receive the
                        // deleted id, stored under "id".
                        setFragmentResult(
                            SocialNotificationEditDialog::class.java.simpleName,
                            bundleOf("id" to notificationId)
                        )
                        dismiss()
                    }
                }

                it.onError { error ->
                    logError(error)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
