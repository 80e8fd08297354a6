/*
 * Fixed JSON strings are read through the Moshi that NetworkModule.provideMoshi builds. The tests
 * check field mapping, defaults, enum fallbacks, and the model helpers called on the decoded
 * objects. One test scans the compiled models package and checks that each class annotated
 * @JsonClass(generateAdapter = true) resolves to its generated adapter. productJson is shared, but
 * each test decodes its own copy, so the in-place wish changes in one test cannot affect another.
 */
package com.dorrivan.kream.models

import app.format.hasOptionValue
import app.format.toLightweight
import app.network.NetworkModule
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.models.home.HomeTab
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.models.product.WarningType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.NullSafeJsonAdapter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Responses read through the app's Moshi, as NetworkModule provides it. */
class ModelJsonTest {

    private val moshi: Moshi = NetworkModule().provideMoshi()

    /**
     * The selected option is 270, sales_options carries prices per option key, the user wishes 2
     * options, and wish_count is 10; some_future_field is a key no model declares, and decoding
     * still succeeds with it present.
     */
    private val productJson = """
        {
          "release": {"id": 7, "category": "sneakers", "style_code": "DD1875-200", "name": "Dunk Low",
                      "image_urls": ["https://img/1.png", "https://img/2.png"], "bgcolor": "#ebf0f5",
                      "shop_category_id": 3, "shop_category_name": "Shoes", "date_released": "2024-01-02T00:00:00Z"},
          "product_option": {"key": "270", "name_display": "270"},
          "product_options": [{"id": 1, "key": "260", "name_display": "260"}, {"id": 2, "key": "270", "name_display": "270"}],
          "sales_options": [
            {"highest_bid": 150000.0, "lowest_100": 181000.0, "lowest_normal": 183000.0, "product_option": {"key": "260"}},
            {"highest_bid": 160000.0, "lowest_100": 191000.0, "lowest_normal": 193000.0, "product_option": {"key": "270"}}
          ],
          "market": {"lowest_ask": 190000.0, "highest_bid": 160000.0, "change_value": -2000.0, "change_percentage": -1.2},
          "me": {"wish": true, "wish_product_options": [{"key": "260"}, {"key": "270"}], "price_notification_settings_count": 2},
          "counter": {"wish_count": 10, "review_count": 4},
          "brand": {"id": 12, "name": "Nike", "is_saved": false},
          "some_future_field": {"ignored": true}
        }
    """.trimIndent()

    @Test
    fun productResponseIsReadByTheGeneratedAdaptersWithItsOptionsAndPrices() {
        // Moshi wraps the adapter it finds in nullSafe(), which shows in the toString checked
        // next.
        val adapter = moshi.adapter(Product::class.java)
        // Moshi found the generated ProductJsonAdapter through @JsonClass(generateAdapter = true).
        assertEquals("GeneratedJsonAdapter(Product).nullSafe()", adapter.toString())

        val product = adapter.fromJson(productJson)!!
        assertEquals(7, product.id)
        assertEquals("Dunk Low", product.name)
        assertEquals("#ebf0f5", product.backgroundColor)
        // thumbnailUrl is the first entry of image_urls.
        assertEquals("https://img/1.png", product.thumbnailUrl)
        assertEquals("270", product.optionKey)
        assertTrue(product.hasMultipleOptions())
        assertEquals(1, product.findOptionByKey("260")?.id)
        // Prices of the selected option, and of another one asked for by key.
        assertEquals(160000.0, product.optionPriceHighestBid()!!, 0.0)
        // Traced from the fixture: 160000 is highest_bid and 191000 is lowest_100 of the 270
        // entry, while 183000 is lowest_normal of the 260 entry.
        assertEquals(191000.0, product.optionPriceLowest()!!, 0.0)
        assertEquals(183000.0, product.optionPriceLowestOnlyPlatform("260")!!, 0.0)
        // lowestAsk and changePrice come from the market object, not from any sales option.
        assertEquals(190000.0, product.lowestAsk!!, 0.0)
        assertEquals(-2000.0, product.changePrice!!, 0.0)
        assertTrue(product.hasMeCount())
        assertTrue(product.hasMeOptions())
        assertEquals(SalesCategory.DEFAULT, product.salesCategory)
        // Defaults hold for keys the response left out.
        assertFalse(product.isCache)
        assertNull(product.event)

        // Written back under the same JSON names, it reads as the same product.
        assertEquals(product, adapter.fromJson(adapter.toJson(product)))

        // sizeOptions keeps the order of product_options, 260 then 270; brand and shop category
        // are copied from the release and brand objects.
        val light = product.toLightweight()
        assertEquals("https://img/1.png", light.imageUrl)
        assertEquals("DD1875-200", light.styleCode)
        assertEquals(listOf("260", "270"), light.sizeOptions.map { it.key })
        assertTrue(light.containsWishOption(ProductOption("260")))
        assertEquals(12, light.brandId)
        assertEquals("Nike", light.brandName)
        assertEquals(3, light.shopCategoryId)

        try {
            // There is no release key, so reading fails with a JsonDataException whose message
            // names release.
            adapter.fromJson("""{"product_option": null, "product_options": []}""")
            fail("a product without its release must not be read")
        } catch (expected: JsonDataException) {
            assertTrue(expected.message!!.contains("release"))
        }
    }

    @Test
    fun homeTabWithANullIsDefaultIsReadAndWritten() {
        val adapter = moshi.adapter(HomeTab::class.java)
        // A JSON null for is_default is kept as null, and writing it back reads as an equal tab.
        val tab = adapter.fromJson("""{"id": 2, "name": "랭킹", "type": "product_feed", "is_default": null}""")!!
        assertNull(tab.isDefault)
        assertEquals(tab, adapter.fromJson(adapter.toJson(tab)))
    }

    @Test
    fun everyModelMarkedForCodegenGetsItsGeneratedAdapter() {
        // Finds the directory Product was loaded from and walks the compiled models package under
        // it, turning each .class path into a class name.
        val root = File(File(Product::class.java.protectionDomain.codeSource.location.toURI()), "com/dorrivan/kream/models")
        val models = root.walkTopDown()
            .filter { it.name.endsWith(".class") }
            .map { "com.dorrivan.kream.models." + it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .map { Class.forName(it, false, javaClass.classLoader) }
            .filter { it.getAnnotation(JsonClass::class.java)?.generateAdapter == true }
            .toList()
        // Requiring more than 300 models keeps a scan that finds little or nothing from passing
        // the empty-list check trivially.
        assertTrue(models.size > 300)
        val wrong = models.mapNotNull { model ->
            val type = if (model.typeParameters.isEmpty()) model
            else Types.newParameterizedType(model, *Array(model.typeParameters.size) { String::class.java })
            val adapter = try {
                (moshi.adapter<Any>(type) as NullSafeJsonAdapter<*>).delegate()
            } catch (e: RuntimeException) {
                return@mapNotNull "${model.name}: $e"
            }
            // This is the class name codegen gives the adapter of a top-level model, e.g.
            // Product's is ProductJsonAdapter.
            val expected = Types.generatedJsonAdapterName(model.name)
            if (adapter.javaClass.name == expected) null else "${model.name}: ${adapter.javaClass.name}"
        }
        // Collecting every mismatch before asserting lists all failing models in one run.
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun enumsWithAFallbackReadUnknownValuesAsItOthersRejectThem() {
        val tabs = moshi.adapter(DisplayTab::class.java)
        assertEquals(TabType.ProductFeed, tabs.fromJson("""{"id": 1, "type": "product_feed", "key": "shoes"}""")!!.type)
        // An unknown type string reads as TabType.Unknown instead of failing.
        assertEquals(TabType.Unknown, tabs.fromJson("""{"id": 2, "type": "a_tab_type_added_later"}""")!!.type)

        assertEquals(KeyType.RecommendedProducts, moshi.adapter(KeyType::class.java).fromJson("\"recommended_products\""))
        assertEquals(KeyType.UNKNOWN, moshi.adapter(KeyType::class.java).fromJson("\"new_section\""))
        // ChannelInfo falls back to ETC for an unknown value.
        assertEquals(ChannelInfo.ETC, moshi.adapter(ChannelInfo::class.java).fromJson("\"notify_something_new\""))
        assertEquals("\"product_feed\"", moshi.adapter(TabType::class.java).toJson(TabType.ProductFeed))
        // A JSON null reads as null, not as the fallback value.
        assertNull(moshi.adapter(TabType::class.java).fromJson("null"))

        // ButtonActionType names no fallback: an unknown action stays an error.
        val actions = moshi.adapter(ButtonActionType::class.java)
        assertEquals(ButtonActionType.NamedAction, actions.fromJson("\"named_action\""))
        try {
            // Without a fallback, an unknown string throws a JsonDataException, which the empty
            // catch accepts.
            actions.fromJson("\"teleport\"")
            fail("unknown value of an enum without fallback")
        } catch (expected: JsonDataException) {
        }
    }

    @Test
    fun wishOptionsMoveTheWishCountAndWarningsMatchOptions() {
        val product = moshi.adapter(Product::class.java).fromJson(productJson)!!
        val three = listOf(ProductOption("250"), ProductOption("260"), ProductOption("270"))

        // The copy leaves the product as it was.
        val copy = product.withWishOptions(three)
        // 10 wishes, minus the 2 old options, plus the 3 new, gives 11 on the copy while the
        // product keeps 10.
        assertEquals(11L, copy.wishCount)
        assertEquals(3, copy.wishProductOptions!!.size)
        assertEquals(10L, product.wishCount)

        // In place: 10 - 2 old + 3 new, then 11 - 3 + 0, and never below 0.
        product.setWishOptions(three)
        assertEquals(11L, product.wishCount)
        // isWished follows the options: true after three are set, false after null.
        assertTrue(product.me!!.isWished!!)
        product.setWishOptions(null)
        assertEquals(8L, product.wishCount)
        assertFalse(product.me!!.isWished!!)
        product.setWishOptions(three)
        // With the count forced to 1 and three options set, 1 - 3 would be -2, and the result is
        // held at 0.
        product.counter!!.wishCount = 1L
        product.setWishOptions(null)
        assertEquals(0L, product.wishCount)

        val warnings = moshi.adapter(ProductReleaseWarning::class.java)
        val sizeWarning = warnings.fromJson("""{"warning_type": "check_size", "product_options": [{"key": "260"}]}""")
        assertEquals(WarningType.CheckSize, sizeWarning!!.warningType)
        // A check_size warning matches only the options it lists: 260 but not 270.
        assertTrue(sizeWarning.hasOptionValue("260"))
        assertFalse(sizeWarning.hasOptionValue("270"))
        val custom = warnings.fromJson("""{"warning_type": "custom"}""")
        // A custom warning lists no options and answers true for 270.
        assertTrue(custom.hasOptionValue("270"))
        // hasOptionValue can be called on a null warning, and returns false.
        assertFalse(null.hasOptionValue("270"))
    }
}
