package listener

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.ui.social.search.DefaultSearchSocialHistoryPreference

/**
 * The style search's stored history changed: its live list takes the new one (written from
 * DefaultSearchSocialHistoryPreference, which registers it).
 */
class HistoryPrefListener(
    private val preference: DefaultSearchSocialHistoryPreference
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        (preference.getHistory() as? MutableLiveData<List<SearchItem.SocialHistoryItem>>)?.postValue(preference.loadHistory())
    }
}
