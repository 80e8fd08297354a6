package homefeed

import androidx.paging.DataSource
import com.dorrivan.kream.ui.home.today.HomeFeedKeyDataSource
import domain.GetHomeCardsUseCase
import home.HomeItem

/**
 * Makes the Today feed's paged source (written from TodayViewModel's calls); [dataSource] is the one
 * made last, which the view model invalidates to load the feed anew.
 */
class HomeDataSourceFactory(private val getCardsUseCase: GetHomeCardsUseCase) : DataSource.Factory<String, HomeItem>() {

    var dataSource: HomeFeedKeyDataSource? = null

    override fun create(): DataSource<String, HomeItem> =
        HomeFeedKeyDataSource(getCardsUseCase).also { dataSource = it }
}
