/*
 * Declares the user profile: typed attribute setters, alias set, remove and clear, read-only alias
 * and attribute maps, and nullable id, email and phone.
 */
package co.ab180.airbridge

interface AirbridgeUser {
    fun setAttribute(attr: String, v: Float)

    fun setAttribute(attr: String, v: Int)

    fun setAttribute(attr: String, v: Long)

    fun setAttribute(attr: String, v: String)

    fun setAttribute(attr: String, v: Boolean)

    val alias: Map<String, String>

    fun setAlias(aliasKey: String, aliasValue: String)

    fun removeAlias(aliasKey: String)

    fun clearAlias()

    val attributes: Map<String, Any>

    fun removeAttribute(attrKey: String)

    fun clearAttributes()

    var id: String?
    var email: String?
    var phone: String?
}
