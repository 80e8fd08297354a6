package resourceext

import androidx.lifecycle.MutableLiveData
import com.dorrivan.kream.util.Event
import resource.Resource

/** Posts a call's state (loading, success, failure) to [liveData] as an event, handled once. */
fun postResource(resource: Resource<*>, liveData: MutableLiveData<Event<Resource<*>>>) = liveData.postValue(Event(resource))
