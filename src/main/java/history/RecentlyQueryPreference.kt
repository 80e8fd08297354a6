package history

import androidx.lifecycle.LiveData

/** The recent search keywords kept on the device, newest first (written from DefaultRecentlyQueryPreference and its callers). */
interface RecentlyQueryPreference {
    val queryList: List<String>
    val queryListLiveData: LiveData<List<String>>
    fun addQuery(query: String)
    fun removeQuery(query: String?)
    fun removeAllQuery()
}
