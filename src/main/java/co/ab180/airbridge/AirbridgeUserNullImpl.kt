/*
 * Stands in for a user with no storage: every attribute and alias call does nothing, and only id,
 * email and phone are kept, in memory on this instance.
 */
package co.ab180.airbridge

internal class AirbridgeUserNullImpl(
    private var userId: String? = null,
    override var email: String? = null,
    override var phone: String? = null,
) : AirbridgeUser {
    override fun setAttribute(attr: String, v: Float) { }

    override fun setAttribute(attr: String, v: Int) { }

    override fun setAttribute(attr: String, v: Long) { }

    override fun setAttribute(attr: String, v: String) { }

    override fun setAttribute(attr: String, v: Boolean) { }

    override fun clearAlias() { }

    override fun clearAttributes() { }

    override val alias: Map<String, String>
        get() = LinkedHashMap()

    override val attributes: Map<String, Any>
        get() = LinkedHashMap()

    override fun removeAlias(aliasKey: String) { }

    override fun removeAttribute(attrKey: String) { }

    override fun setAlias(aliasKey: String, aliasValue: String) { }

    override var id: String?
        get() {
            return userId
        }
        set(value) {
            userId = value
        }
}
