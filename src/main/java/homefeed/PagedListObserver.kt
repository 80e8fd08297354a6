package homefeed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import home.HomeItem

/**
 * Hands a placeholder list into the Today feed's list (written from TodayViewModel's call, [kind] 0):
 * only while no list stands there, so a feed that came first is never covered.
 */
class PagedListObserver(
    private val pagedList: MediatorLiveData<PagedList<HomeItem>>,
    private val kind: Int
) : Observer<PagedList<HomeItem>> {

    override fun onChanged(value: PagedList<HomeItem>) {
        if (kind == 0 && pagedList.value == null) {
            pagedList.value = value
        }
    }
}
