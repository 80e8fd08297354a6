/*
 * Backs the user profile with UserStorage, each member forwarding one call to it with no caching
 * or validation here. What the clear and read calls cover is decided by the storage methods they
 * call.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.user.UserStorage

internal class AirbridgeUserImpl(private val userPreferences: UserStorage) : AirbridgeUser {
    override fun setAttribute(attr: String, v: Float) { userPreferences.setAttribute(attr, v) }

    override fun setAttribute(attr: String, v: Int) { userPreferences.setAttribute(attr, v) }

    override fun setAttribute(attr: String, v: Long) { userPreferences.setAttribute(attr, v) }

    /**
     * The cast to Any makes overload resolution pick a setAttribute accepting Any rather than any
     * String-typed one; setAlias passes its String uncast.
     */
    override fun setAttribute(attr: String, v: String) { userPreferences.setAttribute(attr, v as Any) }

    override fun setAttribute(attr: String, v: Boolean) { userPreferences.setAttribute(attr, v) }

    /**
     * Delegates to the storage's clearAll; clearAttributes uses clearSession.
     */
    override fun clearAlias() = userPreferences.clearAll()

    override fun clearAttributes() = userPreferences.clearSession()

    /**
     * Alias reads come from getAttributes, while attributes come from getRawAttributes.
     */
    override val alias: Map<String, String>
        get() = userPreferences.getAttributes()

    override fun setAlias(aliasKey: String, aliasValue: String) { userPreferences.setAttribute(aliasKey, aliasValue) }

    override val attributes: Map<String, Any>
        get() = userPreferences.getRawAttributes()

    override fun removeAlias(aliasKey: String) = userPreferences.removeAttribute(aliasKey)

    override fun removeAttribute(attrKey: String) = userPreferences.removeAttributeByKey(attrKey)

    override var id: String?
        get() {
            return userPreferences.getUserId()
        }
        set(value) {
            // Null is passed to storage as is.
            userPreferences.setUserId(value)
        }

    override var email: String?
        get() {
            return userPreferences.getUserEmail()
        }
        set(value) {
            userPreferences.setUserEmail(value)
        }

    override var phone: String?
        get() {
            return userPreferences.getUserPhone()
        }
        set(value) {
            userPreferences.setUserPhone(value)
        }
}
