package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.dorrivan.kream.util.mergeWith
import kotlinx.coroutines.flow.Flow

/** The flow as live data that the view model may also set (a filtered page after a delete). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.toLiveData(): MutableLiveData<T> = asLiveData() as MutableLiveData<T>

/** Whichever of the two set a value last: the loading rows, then the loaded pages. */
fun <T> mergeLiveData(first: LiveData<T>, second: LiveData<T>): LiveData<T> = first.mergeWith(second)
