/*
 * Runs identity confirmation and logout as coroutines in the view model's scope, each collecting a
 * use-case flow. Confirmation results reach observers through one LiveData, while logout only
 * clears the app session.
 */
package com.dorrivan.kream.ui.setting.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import resource.Resource
import base.app.core.domain.auth.GetIdentificationCheckUseCase
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import base.app.core.util.mapResponse
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditLoginInfoViewModel(
    private val getIdentificationCheck: GetIdentificationCheckUseCase,
    private val postIdentificationConfirmUseCase: PostIdentificationConfirmUseCase,
    private val postLogoutUseCase: PostLogoutUseCase
) : ViewModel() {
    private val _identificationOkLiveData = MutableLiveData<Resource<IdentificationOk>>()
    private val _identificationConfirmLiveData = MutableLiveData<Resource<User>>()
    /**
     * Every Resource the confirmation flow emits is forwarded here, so one call can yield several
     * states.
     */
    val identificationConfirmLiveData: LiveData<Resource<User>> = _identificationConfirmLiveData

    fun confirmIdentification(idKey: String) {
        viewModelScope.launch {
            // Each call starts its own collection, and overlapping calls all write the same
            // LiveData.
            postIdentificationConfirmUseCase(IdentificationConfirmParam(idKey = idKey)).collect {
                // Store the confirmed user in the app before publishing the result
                it.mapResponse { user ->
                    KreamApp.getInstance().updateUser(user)
                }
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed.
                _identificationConfirmLiveData.value = it
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            postLogoutUseCase(Unit).collect {
                // Runs for every value the logout flow emits, whatever it holds.
                KreamApp.getInstance().clearSession()
            }
        }
    }
}
