package eventext

import androidx.lifecycle.MutableLiveData
import com.dorrivan.kream.util.Event

/** Posts [value] to [liveData] as an event, handled once. */
fun <T> postEvent(value: T, liveData: MutableLiveData<Event<T>>) = liveData.postValue(Event(value))
