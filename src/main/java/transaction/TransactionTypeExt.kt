package transaction

import app.market.model.BuyTypes
import com.dorrivan.kream.models.market.TransactionType

// Written from its callers (the product detail's delivery rows read it as a property, the buy
// review as a function): a buying transaction, as BuyTypes tells it.

@get:JvmName("isBuyTypeValue")
val TransactionType?.isBuyType: Boolean get() = BuyTypes.isBuyType(this)

fun TransactionType?.isBuyType(): Boolean = BuyTypes.isBuyType(this)
