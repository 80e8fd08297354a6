package co.ab180.airbridge.event

/**
 * Provides an interface for tracking user events.
 *
 * Use this class to define and track user interactions within your application.
 *
 * You can create event objects directly using the primary event field information, or create the object from a corresponding category.
 *
 * Primary event field information includes a category and the category-specific meaning of
 * the [action], [label], and [value] fields.
 *
 * @constructor Creates a new event.
 *
 * @param category Category your event belongs in. Represents the object of the interaction (e.g., product, order/checkout.)
 *
 * @param action The type of interaction (e.g., view, click, purchase.)
 *
 * @param label Optional. Use to provide additional information (e.g., product name, product ID.)
 *
 * @param value Optional. A numerical value attributed to the event (e.g., revenue, page load time.)
 *
 * @param customAttributes Optional. A map of key-value pairs that represents the custom attributes of the event.
 *
 * @param semanticAttributes Optional. A map of key-value pairs that represents the semantic attributes of the event.
 *
 */
class Event @JvmOverloads constructor(
    val category: String,
    var action: String? = null,
    var label: String? = null,
    var value: Number? = null,
    customAttributes: Map<String, Any>? = null,
    semanticAttributes: Map<String, Any>? = null
) {
    // Assigned maps are stored as mutable HashMap copies.
    var customAttributes: MutableMap<String, Any>? = null
        set(value) {
            // Stores a shallow copy so later changes to the caller's map don't reach this event.
            // The values themselves are shared, and assigning null clears the attributes.
            field = if (value == null) null else HashMap(value)
        }

    var semanticAttributes: MutableMap<String, Any>? = null
        set(value) {
            field = if (value == null) null else HashMap(value)
        }

    /**
     * Must stay below the property declarations. Initializers run in textual order, so placed
     * earlier, the "= null" initializers would overwrite these assignments. Both assignments go
     * through the copying setters.
     */
    init {
        this.customAttributes = customAttributes?.toMutableMap()
        this.semanticAttributes = semanticAttributes?.toMutableMap()
    }

    /**
     * Keeps only the enum's string, so an event built from a StandardEventCategory gets the same
     * category as one built from that string.
     */
    @JvmOverloads
    constructor(
        category: StandardEventCategory,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any>? = null,
        semanticAttributes: Map<String, Any>? = null
    ) : this(
        category = category.category,
        action = action,
        label = label,
        value = value,
        customAttributes = customAttributes,
        semanticAttributes = semanticAttributes
    )
}
