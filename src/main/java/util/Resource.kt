package util

import com.dorrivan.kream.util.Event

/**
 * The one-time value the Today feed's view model hands its fragment (loadState, bundleState) under
 * the name it declares it by; the fragment sets and observes it as the built Event.
 */
typealias Resource<T> = Event<T>
