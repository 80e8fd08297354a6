/*
 * Backend stand-in (Backend.kt): the raffle calls of api.EventApi. A product raffle is
 * keyed by its product, as the app's calls are; an entry joins one store's raffle of it.
 */
package backend

import api.EventApi
import com.dorrivan.kream.models.event.PaginatedUserProductRaffle
import com.dorrivan.kream.models.event.ProductRaffle
import com.dorrivan.kream.models.event.ProductRaffleFilterResponse
import com.dorrivan.kream.models.event.RaffleType
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.models.event.UserRaffle
import com.dorrivan.kream.models.user.User
import java.util.Date
import retrofit2.Response

class EventApiStandIn(private val b: Backend) : EventApi by notServed() {
    /**
     * The raffle list, newest first, filtered by the quick filters the app sends: `raffle_type`
     * (raffle or drop: a product with a store raffle of that kind) and `status` (ongoing,
     * upcoming or ended, by the product raffle's dates).
     */
    override suspend fun getRaffles(cursor: String?, options: Map<String, String>): PaginatedUserProductRaffle {
        val now = Date()
        val type = options["raffle_type"]
        val status = options["status"]
        val matching = b.state.productRaffles.sortedByDescending { it.dateStart }.filter { record ->
            (type == null || record.raffles.any { it.raffleType?.wire() == type }) &&
                (status == null || status == statusOf(record, now))
        }
        return page(matching, cursor, 20) { records ->
            PaginatedUserProductRaffle(options, records.mapNotNull { b.productRaffle(it, b.user()) }, null, null, null, null)
        }
    }

    override suspend fun getProductRafflesFilters(): ProductRaffleFilterResponse =
        ProductRaffleFilterResponse(b.state.raffleQuickFilters)

    override suspend fun getRaffleById(id: Int): UserProductRaffle =
        b.productRaffle(record(id), b.user()) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")

    /** Enters the user in one store's raffle of the product; a drop or a closed raffle can't be entered. */
    override suspend fun postUserRaffleJoin(raffleId: Int, optionId: Int): UserRaffle {
        val user = b.me()
        val raffle = record(raffleId).raffles.firstOrNull { it.id == optionId } ?: throw ApiError(404, 404, "존재하지 않는 응모입니다.")
        if (raffle.raffleType != RaffleType.Raffle && raffle.raffleType != RaffleType.OfflineRaffle) throw ApiError(400, 9999, "응모할 수 없는 발매입니다.")
        val now = Date()
        if (raffle.dateStart?.after(now) == true || raffle.dateEnd?.before(now) == true) throw ApiError(400, 9999, "응모 기간이 아닙니다.")
        b.state.raffleEntries.getOrPut(user.id) { mutableSetOf() } += optionId
        return UserRaffle(true, raffle)
    }

    override suspend fun deleteUserRaffleJoin(raffleId: Int, optionId: Int): Response<Unit> {
        val user = b.me()
        record(raffleId).raffles.firstOrNull { it.id == optionId } ?: throw ApiError(404, 404, "존재하지 않는 응모입니다.")
        if (b.state.raffleEntries[user.id]?.remove(optionId) != true) throw ApiError(400, 9999, "응모 내역이 없습니다.")
        return Response.success(Unit)
    }

    /** Alerts for the product's raffles: the user's subscriptions, which the raffle list and the user's raffles read. */
    override suspend fun postSubscribe(id: Int): UserProductRaffle {
        val user = b.me()
        val record = record(id)
        b.state.raffleSubscriptions.getOrPut(user.id) { mutableSetOf() } += record.productId
        return b.productRaffle(record, user)!!
    }

    override suspend fun deleteSubscribe(id: Int): Response<Unit> {
        val user = b.me()
        b.state.raffleSubscriptions[user.id]?.remove(record(id).productId)
        return Response.success(Unit)
    }

    private fun record(productId: Int): ProductRaffleRecord =
        b.state.productRaffles.firstOrNull { it.productId == productId } ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")

    private fun statusOf(record: ProductRaffleRecord, now: Date): String = when {
        record.dateStart?.after(now) == true -> "upcoming"
        record.dateEnd?.before(now) == true -> "ended"
        else -> "ongoing"
    }

    private fun RaffleType.wire(): String = if (this == RaffleType.Raffle || this == RaffleType.OfflineRaffle) "raffle" else "drop"
}

/** A product raffle as [user] sees it: the product as it stands now, their entries and their alert. */
fun Backend.productRaffle(record: ProductRaffleRecord, user: User?): UserProductRaffle? {
    val product = state.product(record.productId) ?: return null
    val entries = user?.let { state.raffleEntries[it.id] }.orEmpty()
    return UserProductRaffle(
        subscribed = user != null && state.raffleSubscriptions[user.id]?.contains(record.productId) == true,
        raffles = record.raffles.map { UserRaffle(it.id in entries, it) },
        productRaffle = ProductRaffle(
            state.productFor(product, user), record.featured, record.dateStart, record.dateEnd,
            record.badgeType, record.raffles.size, record.id
        )
    )
}
