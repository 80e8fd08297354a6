/*
 * Backs PaymentActivity with the flags, one-shot events and data that it and its fragments
 * observe. updateList fills two private sources, the payment list and the current user, from
 * use-case flows. Public LiveData map those sources, turning payments into adapter items and
 * passing each successful user to KreamApp.updateMe.
 */
package com.dorrivan.kream.ui.setting.payment

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.util.Event
import app.shared.core.extension.onFailure
import app.shared.core.extension.onSuccess
import resource.Resource
import resource.toResource
import app.shared.core.screen.setting.payment.PaymentAdapterItem
import com.dorrivan.kream.usecase.user.GetPaymentsUseCase
import app.shared.core.usecase.payment.PostDefaultPaymentUseCase
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPayment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentActivityViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val getPaymentsUseCase: GetPaymentsUseCase,
    private val postDefaultPaymentUseCase: PostDefaultPaymentUseCase
):ViewModel() {
    var selectMode = false
    /**
     * Posting an Event here makes PaymentActivity set RESULT_OK and finish.
     */
    val _activityResult = MutableLiveData<Event<Unit>>()
    val _navigateNewPayment = MutableLiveData<Event<Unit>>()

    private val _meLiveData:MutableLiveData<Resource<User>> = MutableLiveData()
    /**
     * The map runs ResponseSideEffect only while meLiveData has an active observer, so the
     * KreamApp update is skipped when nothing observes it.
     */
    val meLiveData:LiveData<Resource<User>> = _meLiveData.map(ResponseSideEffect::apply)

    private val _paymentAdapterItemLiveData:MutableLiveData<Resource<List<UserPayment>>> = MutableLiveData()
    /**
     * Builds a new ArrayList on every source change; for example, a success holding three payments
     * gives three items in the same order.
     */
    val paymentAdapterItemLiveData: LiveData<ArrayList<PaymentAdapterItem>> = _paymentAdapterItemLiveData.map {
        arrayListOf<PaymentAdapterItem>().apply {

            it.onSuccess { list ->
                for(payment in list){
                    add(payment.toItem())
                }
            }
            // a failed response leaves the list empty
            it.onFailure { _, _ ->
            }
        }
    }

       private val _showSetDefaultPopup = MutableLiveData<Event<Int>>()


    fun triggerNavigateNewPayment(){
        _navigateNewPayment.value = Event(Unit)
    }

    /**
     * Both child coroutines run at the same time inside viewModelScope and are cancelled when the
     * view model is cleared; each call starts new collectors alongside any that are still running.
     */
    fun updateList(){
        viewModelScope.launch {
            launch {
                getPaymentsUseCase.execute(Unit)
                    .collect {
                        // This runs on viewModelScope's main dispatcher, which setting value
                        // requires.
                        _paymentAdapterItemLiveData.value = it.toResource()
                    }
            }

            launch {
                getMeUseCase.execute(Unit)
                    .collect {
                        _meLiveData.value = it.toResource()
                    }
            }
        }

    }

    /**
     * Returns the resource unchanged; only a success also updates KreamApp with the user.
     */
    private object ResponseSideEffect:Function<Resource<User>,Resource<User>> {
        override fun apply(input: Resource<User>): Resource<User> {
            input.onSuccess { me ->
                KreamApp.getInstance().updateMe(me)
            }
            return input
        }
    }
}
