package market

import com.dorrivan.kream.models.market.TransactionStatus
import com.squareup.moshi.Json

/**
 * The status as a deep link's status query carries it: the constant's wire name (its @Json name).
 */
fun TransactionStatus.toQueryValue(): String =
    TransactionStatus::class.java.getField(name).getAnnotation(Json::class.java)?.name ?: name.lowercase()
