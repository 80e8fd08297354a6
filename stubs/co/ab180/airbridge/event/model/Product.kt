// Stand-in for the Airbridge SDK's semantic Product (not served): a map of the product's fields,
// to which callers add their own keys with put.
package co.ab180.airbridge.event.model

class Product @JvmOverloads constructor(
    name: String? = null,
    currency: String? = null,
    price: Number? = null,
    quantity: Int? = null
) : HashMap<String, Any?>() {
    init {
        name?.let { put("name", it) }
        currency?.let { put("currency", it) }
        price?.let { put("price", it) }
        quantity?.let { put("quantity", it) }
    }
}
