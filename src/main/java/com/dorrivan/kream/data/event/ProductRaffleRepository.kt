/*
 * Serves raffles from the data source while keeping recently loaded ones in a weakly referenced
 * cache keyed by product id. A single lookup may emit a cached value first and then the fresh
 * result. Page loads also fill the cache, so a later single lookup can show something immediately.
 */
package com.dorrivan.kream.data.event

import com.dorrivan.kream.models.event.PaginatedUserProductRaffle
import com.dorrivan.kream.models.event.UserProductRaffle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton
import java.lang.ref.WeakReference

@Singleton
class ProductRaffleRepository @Inject constructor(private val dataSource: ProductRaffleApi) {

    // product id -> 응모
    private val raffleCache = HashMap<Int, WeakReference<UserProductRaffle>>()

    /**
     * The cache is read with the requested id but written with the product id of the returned
     * raffle; a cleared weak reference simply skips the early emission.
     */
    fun getRaffleById(id: Int): Flow<Result<UserProductRaffle>> = flow {
        // 캐시된 응모가 있으면 먼저 내보내고, 이어서 새로 불러온다
        raffleCache[id]?.get()?.let { cachedRaffle ->
            emit(Result.success(cachedRaffle))
        }

        // Suspends 10 ms before the request, and because the flow is cold this repeats on every
        // collection.
        delay(10)
        val result = dataSource.getUserProductRaffle(id)

        // A failure is still emitted but leaves the cache untouched. A raffle with no
        // productRaffle or product is returned but never cached.
        if (result.isSuccess) {
            val raffle = result.getOrThrow()
            raffle.productRaffle?.product?.let {
                raffleCache[it.id] = WeakReference(raffle)
            }
        }
        emit(result)
    }

    suspend fun getRaffles(cursor: String?, options: Map<String, String>): PaginatedUserProductRaffle {
        val raffles = dataSource.getUserProductRaffles(cursor, options)
        // A null items list caches nothing, and entries sharing a product id overwrite each other,
        // so the last one in the page wins.
        raffles.items?.forEach {
            it.productRaffle?.product?.let { productItem ->
                raffleCache[productItem.id] = WeakReference(it)
            }
        }
        return raffles
    }
}
