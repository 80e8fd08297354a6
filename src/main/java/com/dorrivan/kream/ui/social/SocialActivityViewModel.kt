/*
 * Wraps each requested Fragment in an Event and sets it on fragmentEvent for observers.
 */
package com.dorrivan.kream.ui.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrivan.kream.util.Event

class SocialActivityViewModel : ViewModel() {
    val fragmentEvent = MutableLiveData<Event<Fragment>>()

    fun showFragment(fragment: Fragment) {
        // Setting value directly must happen on the main thread.
        fragmentEvent.value = Event(fragment)
    }
}
