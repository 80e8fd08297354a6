package loading

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

/**
 * A paged list of fixed [items] (written from TodayViewModel's call): the placeholder rows shown
 * while the Today feed's first page loads.
 */
class LoadingDataSourceFactory<T : Any> : DataSource.Factory<Int, T>() {

    val items = mutableListOf<T>()

    override fun create(): DataSource<Int, T> = object : PositionalDataSource<T>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
            callback.onResult(items.toList(), 0)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
            callback.onResult(items.drop(params.startPosition).take(params.loadSize))
        }
    }
}
