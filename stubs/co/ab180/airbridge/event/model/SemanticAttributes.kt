// Stand-in for the Airbridge SDK's SemanticAttributes (not served): a map of an event's semantic
// fields, as Airbridge.trackEvent takes it.
package co.ab180.airbridge.event.model

class SemanticAttributes @JvmOverloads constructor(
    shortId: String? = null,
    products: List<Product>? = null,
    currency: String? = null,
    revenue: Number? = null,
    quantity: Int? = null
) : HashMap<String, Any>() {
    init {
        shortId?.let { put("shortId", it) }
        products?.let { put("products", it) }
        currency?.let { put("currency", it) }
        revenue?.let { put("revenue", it) }
        quantity?.let { put("quantity", it) }
    }
}
