/*
 * Holds the current user's profile for the settings screens and applies profile updates. On
 * creation it collects the user from getMeUseCase into a resource LiveData. That LiveData, and one
 * LiveData per kind of change, feed the MediatorLiveData me through observer classes that copy
 * each successful User into me. The name, display name and bio observers also republish each
 * result as an Event for the UI. changeProfileImage builds its update from me's current value, so
 * it does nothing until a user has loaded.
 */
package com.dorrivan.kream.ui.setting.profile

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import resource.Resource
import resource.toResource
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase
import com.dorrivan.kream.util.Event
import core.app.common.extensions.onError
import core.app.common.extensions.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileMainViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val patchMeUseCase: PatchMeUseCase,
    private val postMePasswordChangeUseCase: PostMePasswordChangeUseCase
) : ViewModel() {

    private val _navigateFragment = MutableLiveData<Event<Fragment>>()
    /**
     * Each observer attached in init writes a successful User here; as a MediatorLiveData it
     * listens to those sources only while it has active observers itself.
     */
    val me = MediatorLiveData<User>()
    private val _meLiveData = MutableLiveData<Resource<User>>()
    private val _changeProfileImageLiveData = MutableLiveData<Resource<User>>()
    private val _changeUserNameLiveData = MutableLiveData<Resource<User>>()
    /**
     * Receives every user name change result, success or failure, wrapped in an Event by
     * ChangeUserNameObserver.
     */
    private val _userNameChangedLiveData = MutableLiveData<Event<Resource<User>>>()
    private val _changeDisplayNameLiveData = MutableLiveData<Resource<User>>()
    private val _displayNameChangedLiveData = MutableLiveData<Event<Resource<User>>>()
    private val _changeBioLiveData = MutableLiveData<Resource<User>>()
    private val _bioChangedLiveData = MutableLiveData<Event<Resource<User>>>()
    private val _changePasswordResult = MutableLiveData<Resource<Any?>>()

    var profileTempImageUri: Uri? = null
    private val _updatedProfile = MutableLiveData<Event<Boolean>>()

    init {
        viewModelScope.launch {
            // Every emission of the flow is converted and stored, so each state it emits is passed
            // on to MeUpdateObserver.
            getMeUseCase(Unit).collect { resource ->
                _meLiveData.value = resource.toResource()
            }
        }
        me.addSource(
            _changeProfileImageLiveData,
            ChangeProfileImageObserver(me, this)
        )
        me.addSource(
            _changeUserNameLiveData,
            ChangeUserNameObserver(me, this)
        )
        me.addSource(
            _changeDisplayNameLiveData,
            ChangeDisplayNameObserver(me, this)
        )
        me.addSource(
            _changeBioLiveData,
            ChangeBioObserver(me, this)
        )
        // This source is added after the fetch was launched, yet a result already stored in
        // _meLiveData still reaches me, since a newly plugged source hands over its current value.
        me.addSource(
            _meLiveData,
            MeUpdateObserver(me)
        )
    }

    fun changeProfileImage(imageId:Int?){
        // With no loaded user the call returns silently, because the email and username come from
        // me.value.
        me.value?.let { user ->
            viewModelScope.launch {
                // The update sends imageId, which may be null, with a fresh UserPreferences and
                // the user's current email and username.
                patchMeUseCase(
                    UserUpdateParam(
                    imageId,
                    UserPreferences(),
                    user.email, user.username)).collect {
                    // Each result goes through ChangeProfileImageObserver, which puts a successful
                    // User into me.
                    _changeProfileImageLiveData.value = it.toResource()
                }
            }
        }
    }

    fun navigateToFragment(fragment: Fragment){
        _navigateFragment.value = Event(fragment)
    }

    // Each observer keeps [me] in sync with the result of a profile update.
    class ChangeProfileImageObserver(
        private val meLiveData: MediatorLiveData<User>,
        private val model: ProfileMainViewModel
    ) :Observer<Resource<User>>{
        override fun onChanged(result: Resource<User>) {
            result.onSuccess { meLiveData.value = it }
            result.onError { false }
        }
    }

    class ChangeUserNameObserver(
        private val meLiveData: MediatorLiveData<User>,
        private val model: ProfileMainViewModel
    ):Observer<Resource<User>>{
        override fun onChanged(result: Resource<User>) {
            result.onSuccess { meLiveData.value = it }
            result.onError { false }
            // Published after me is updated, and also for failures, so listeners see every
            // outcome.
            model._userNameChangedLiveData.value = Event(result)
        }
    }

    class ChangeDisplayNameObserver(
        private val meLiveData: MediatorLiveData<User>,
        private val model: ProfileMainViewModel
    ):Observer<Resource<User>>{
        override fun onChanged(result: Resource<User>) {
            result.onSuccess { meLiveData.value = it }
            result.onError { false }
            model._displayNameChangedLiveData.value = Event(result)
        }

    }

    class ChangeBioObserver(
        private val meLiveData: MediatorLiveData<User>,
        private val model: ProfileMainViewModel
    ):Observer<Resource<User>>{
        override fun onChanged(result: Resource<User>) {
            result.onSuccess { meLiveData.value = it }
            // Every result, successful or not, is published after any success has updated me.
            model._bioChangedLiveData.value = Event(result)
        }
    }

    class MeUpdateObserver(
        private val meLiveData: MediatorLiveData<User>
    ):Observer<Resource<User>>{
        override fun onChanged(result: Resource<User>) {
            // Only successful fetches are copied into me.
            result.onSuccess { meLiveData.value = it }
            result.onError { false }
        }

    }
}
