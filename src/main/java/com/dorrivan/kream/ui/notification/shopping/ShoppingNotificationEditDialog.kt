/*
 * Deletes a market notification from a dialog: a tap on the delete button starts a coroutine in
 * the lifecycle scope, which calls the delete use case with the id from the arguments and collects
 * its flow through the nested collector. For each emitted value the collector turns loading on. It
 * then either posts a fragment result with the id and dismisses, or clears loading so the dialog
 * stays open.
 */
package com.dorrivan.kream.ui.notification.shopping

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import logging.logError
import com.dorrivan.kream.databinding.NotificationEditDialogBinding
import d.onError
import d.onSuccess
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import resource.Resource
import usecase.DeleteMarketNotificationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingNotificationEditDialog :
        Hilt_ShoppingNotificationEditDialog<NotificationEditDialogBinding>(
                NotificationEditDialogBinding::inflate
        ) {
    @Inject
    lateinit var deleteMarketNotificationUseCase: DeleteMarketNotificationUseCase
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deleteButton.setOnClickListener {
            // The launched coroutine's own scope is passed on, so the collector's coroutines run
            // as its children and are cancelled with the dialog's lifecycle.
            lifecycleScope.launch { deleteNotification(this) }
        }
    }

    private suspend fun deleteNotification(coroutineScope: CoroutineScope) {
        // requireArguments throws if the dialog has no arguments. A missing key yields 0, which is
        // then sent to the use case as the id.
        val id = requireArguments().getLong("video_id_key")
        return deleteMarketNotificationUseCase(id)
                .collect(
                        NotificationDeleteCollector(
                                coroutineScope,
                                this@ShoppingNotificationEditDialog,
                                id
                        )
                )
    }

    private class NotificationDeleteCollector(
            private val coroutineScope: CoroutineScope,
            private val shoppingNotificationEditDialog: ShoppingNotificationEditDialog,
            private val id: Long
    ) : FlowCollector<Resource<Response<Unit>>> {
        override suspend fun emit(value: Resource<Response<Unit>>) {
                // emit only launches and returns, so collection does not wait for this UI work.
                // Every value, errors included, first sets loading and shows the progress bar.
                coroutineScope.launch(Dispatchers.Main) {
                    shoppingNotificationEditDialog.setLoading(true)
                    shoppingNotificationEditDialog.binding.progressBar.show()
                    onSuccess(value) {
                        if (it.isSuccessful()) {
                            // Posts under a request key equal to the class's simple name, with the
                            // deleted id under "id", for a listener registered with that same key.
                            shoppingNotificationEditDialog.setFragmentResult(
                                    "ShoppingNotificationEditDialog",
                                    bundleOf("id" to id)
                            )
                            shoppingNotificationEditDialog.dismiss()
                        } else {
                            // A response outside Retrofit's successful range posts no result and
                            // leaves the dialog open.
                            shoppingNotificationEditDialog.setLoading(false)
                            shoppingNotificationEditDialog.binding.progressBar.hide()
                        }
                    }
                    // On error the value is logged, loading is cleared and the dialog stays open.
                    onError(value) {
                        it.logError()
                        shoppingNotificationEditDialog.setLoading(false)
                        shoppingNotificationEditDialog.binding.progressBar.hide()
                    }
                }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
