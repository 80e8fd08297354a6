/*
 * Checks ProductFilterKeys.toFilterKey: both category spellings map to one key, supported keys
 * pass unchanged, and other keys give null.
 */
package app.format

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductFilterKeysTest {

    @Test
    fun categorySpellingsCollapseSupportedKeysPassAndOthersDrop() {
        // The bare category_id gains the shop_ prefix.
        assertEquals("shop_category_id", ProductFilterKeys.toFilterKey("category_id"))
        assertEquals("shop_category_id", ProductFilterKeys.toFilterKey("shop_category_id"))
        assertEquals("sneakers_size", ProductFilterKeys.toFilterKey("sneakers_size"))
        assertNull(ProductFilterKeys.toFilterKey("keyword"))
    }
}
