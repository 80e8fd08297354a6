package homelist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.dorrivan.kream.ui.home.today.TodayViewModel
import home.HomeItem

/**
 * Hands each list the Today feed loads into the view model's list (written from TodayViewModel's
 * call); card updates queued by position belong to the list it replaces and are dropped.
 */
class HomeListObserver(
    private val viewModel: TodayViewModel,
    private val pagedList: MediatorLiveData<PagedList<HomeItem>>
) : Observer<PagedList<HomeItem>> {

    override fun onChanged(value: PagedList<HomeItem>) {
        viewModel.pendingUpdates.clear()
        pagedList.value = value
    }
}
