package com.dorrivan.kream.ui.notification

import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase
import com.dorrivan.kream.usecase.notifcation.NotificationTabParam
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Written from its callers (NotificationViewModel_Factory gives its one dependency,
 * NotificationFragment shows its state): the notification screen's tabs, read from the first page
 * of the default tab. A failed load leaves an empty list, which shows the retry view.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val getNotificationTabUseCase: GetNotificationTabUseCase
) : BaseViewModel<NotificationState, NotificationEvent>() {

    override fun initialState() = NotificationState()

    init {
        loadTabs()
    }

    fun loadTabs() = intent {
        postSideEffect(NotificationEvent.ShowProgressBar(true))
        val tabs = runCatching {
            getNotificationTabUseCase.execute(NotificationTabParam("", null, null)).filteredTabs
        }.getOrNull()
        reduce { state.copy(notificationTabs = tabs.orEmpty()) }
        postSideEffect(NotificationEvent.ShowProgressBar(false))
    }
}
