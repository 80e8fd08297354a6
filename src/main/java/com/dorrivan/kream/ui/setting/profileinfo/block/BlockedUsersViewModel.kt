/*
 * Shows a paged list of blocked users and lets one be unblocked. A nested factory builds each
 * paging source and the placeholder rows, and init copies its data flow into Orbit state. A second
 * collector removes a user from the loaded list whenever onDeleted fires on the shared social-user
 * stream. Unblocking starts with a confirm-dialog side effect, then runs the use case, toggling
 * the progress bar and posting a toast or handling the error.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block

import app.action.onDeleted
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.filter
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.social.GetSocialUsersUseCase
import com.dorrivan.kream.usecase.social.SocialUserUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class BlockedUsersViewModel @Inject constructor(
    private val getBlockedUsersUseCase: GetSocialUsersUseCase,
    private val deleteBlockUseCase: SocialUserUseCase
) :
    BaseViewModel<BlockedUsersState, BlockedUsersEvent>() {
    inner class PagingFactory(scope: CoroutineScope) :
        PagingSourceFactory<String, BlockedUserItem>(scope) {
        override val config: PagingConfig = PagingConfig(25, enablePlaceholders = false)

        /**
         * Eight LoadingItem rows form the initial list given to the factory.
         */
        override fun getInitialList(): List<BlockedUserItem> =
            List(8) { BlockedUserItem.LoadingItem }

        /**
         * Returns a new source on each call, since a Paging source cannot be reused once
         * invalidated.
         */
        override fun createPagingSource(): PagingSource<String, BlockedUserItem> =
            BlockedUsersPagingSource(getBlockedUsersUseCase)
    }

    private val pagingFactory = PagingFactory(viewModelScope)

    init {
        viewModelScope.launch {
            // Each collector gets its own child coroutine because collect suspends while its flow
            // is active, so collecting both in sequence would hold up the second.
            launch {
                deleteBlockUseCase.observeSocialUser().filterNotNull().collect {
                    it.onDeleted(::onUserBlockChanged)
                }
            }
            launch {
                pagingFactory.pagingDataFlow.collect {
                    intent {
                        // Each new PagingData replaces the previous one in state.
                        reduce { state.copy(pagingData = it) }
                    }
                }
            }
        }
    }

    override fun initialState(): BlockedUsersState
        = BlockedUsersState(
            pagingData = PagingData.empty(),
            showProgressBar = false
        )

    fun refresh() {
        pagingFactory.invalidate()
    }

    fun onClickUnblockUser(socialUser: SocialUser) = intent {
        postSideEffect(BlockedUsersEvent.ShowUnblockConfirmDialog(socialUser))
    }

    fun unBlockUser(user: SocialUser) = intent {
        // The progress bar is cleared on the first emission, whether it holds a success or a
        // failure.
        reduce { state.copy(showProgressBar = true) }
        deleteBlockUseCase.execute(user).collect {
            reduce { state.copy(showProgressBar = false) }
            // A response that arrives but is not successful still posts a toast, with the failure
            // string; a thrown error goes to handleError instead.
            it.onSuccess { response ->
                postSideEffect(BlockedUsersEvent.Toast2(if (response.isSuccessful) R.string.unblock_user_success else R.string.unblock_user_failure))
            }
            it.onFailure {
                it.fromThrowable().handleError()
            }
        }
    }

    // Keeps only loaded users other than the given one.
    private fun onUserBlockChanged(selectedFollowing: SocialUser) {
        pagingFactory.mapPagingLiveData {
            // Items that are not DefaultItem, such as LoadingItem, also fail this check and are
            // removed.
            filter {
                it is BlockedUserItem.DefaultItem && it.socialUser.userId != selectedFollowing.userId
            }
        }
    }
}
