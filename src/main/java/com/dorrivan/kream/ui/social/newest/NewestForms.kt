package com.dorrivan.kream.ui.social.newest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.util.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import resource.Resource

// NewestFragment's, NewestViewModel's and NewestFeedKeyDataSource's calls in the forms they make
// them (written from those callers), each handing on to the member it stands for.

/**
 * The posting manager's uploads as the feed reacts to them: a started upload is a change (the
 * list goes to its top, where the upload row is); a finished one was a background upload (the
 * feed reloads to show the new post).
 */
val KreamApp.uploadStateFlow: Flow<Pair<Boolean, Boolean>> get() = postingManager.uploadState.map { started -> started to !started }

/** A failed post tried again. */
fun KreamApp.retryUpload(item: UploadItem.DefaultUploadItem) = postingManager.retryPosting(item)

/** A failed post given up: it leaves the feed. */
fun KreamApp.deleteUpload(item: UploadItem.DefaultUploadItem) = postingManager.cancelPosting(item)

/** The signed-in user's session (the app's AuthPreference). */
fun NewestFragment.userSession(): AuthPreference = KreamApp.instance.authPreference

/** The feed reloads when the sign-in changes or every post was deleted (the view model's login event). */
val NewestViewModel.refreshEvent: LiveData<Event<Unit>> get() = loginRequiredEvent

/** A cell to draw again (its post liked, edited, deleted or commented). */
val NewestViewModel.itemChangedEvent: LiveData<Event<Int>> get() = scrollToPositionEvent

/** A like that failed, with its error. */
val NewestViewModel.errorEvent: LiveData<Event<Exception>>
    get() = MediatorLiveData<Event<Exception>>().apply {
        addSource(likeCountState) { (it as? Resource.Error)?.let { error -> value = Event(error.exception) } }
    }
