/*
 * Exposes navigation requests for the login and signup screens as LiveData holding Event wrappers,
 * so an observer handles each emission once. The methods set value, which LiveData requires on the
 * main thread.
 */
package com.dorrivan.kream.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.naver.NaverIdMe

class LoginSignupActivityViewModel : ViewModel() {

  val _navigateSignup = MutableLiveData<Event<Unit>>()
  val _navigateSignupWithNaver = MutableLiveData<Event<NaverIdMe>>()
  val _navigateLogin = MutableLiveData<Event<Boolean>>()
  val _navigateFindEmail = MutableLiveData<Event<Unit>>()
  val _navigateFindPassword = MutableLiveData<Event<Unit>>()
  val _navigateFindEmailResult = MutableLiveData<Event<String>>()
  val _navigateFindPasswordResult = MutableLiveData<Event<String>>()
  val _navigateComplete = MutableLiveData<Event<Pair<UserPreferences?, Boolean>>>()

  fun navigateSignup(clearFragmentStack: Boolean = false) {
    _navigateSignup.value = Event(Unit)
  }

  /**
   * A present Naver profile goes to the Naver signup stream. Null falls back to the plain signup
   * request.
   */
  fun navigateSignupWithNaver(naverIdMe: NaverIdMe? = null) {
    if (naverIdMe != null) {
      _navigateSignupWithNaver.value = Event(naverIdMe)
    } else {
      _navigateSignup.value = Event(Unit)
    }
  }

  fun emitFindEmail(
    preferences: UserPreferences? = null,
    clearFragmentStack: Boolean = false
  ) {
    // Packs the optional preferences and the flag into one Pair, so a single Event carries both to
    // the completion observer.
    _navigateComplete.value = Event(Pair<UserPreferences?, Boolean>(preferences, clearFragmentStack))
  }
}
