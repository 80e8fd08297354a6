/*
 * Backend stand-in (Backend.kt): the My tab's storage-selling counts of api.SellerApi.
 */
package backend

import api.SellerApi
import com.dorrivan.kream.models.seller.InventoryCount

class SellerApiStandIn(private val b: Backend) : SellerApi by notServed() {
    /** The user's storage (inventory) asks by stage: the stand-in holds none, so each counts none. */
    override suspend fun getCounts(): InventoryCount {
        b.me()
        return InventoryCount(0, 0, 0, 0)
    }
}
