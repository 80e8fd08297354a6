/*
 * Converts AppCSIssueDetail to and from JSON with Moshi, using one delegate adapter per property
 * type that is fetched once from the Moshi instance in the constructor. Reading walks the object
 * key by key, matches each name through options and stores its value in a local variable. Only
 * after the object closes does it check the required properties and build the data class. Writing
 * emits all fourteen keys in a fixed order through the same delegates. One String delegate serves
 * title, issue_detail_type and issue_type.
 */
package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AppCSIssueDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppCSIssueDetail>() {
    /**
     * Each name's index here is the when branch in fromJson that handles it, so inserting or
     * reordering a name means renumbering those branches; for example "issue_type" sits at index 8
     * and lands in issueType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "description",
        "title", "issue_detail_type", "status", "sections", "images", "orders", "issue_type", "id",
        "date_created", "bid", "ask", "product")

    /**
     * Types.newParameterizedType builds List<String> because a class literal alone drops the
     * element type; the last argument is the property name Moshi uses when it reports an adapter
     * lookup failure.
     */
    private val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "imageUrls")

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * Moshi's String adapter returns null for a JSON null despite this non-null declared type,
     * which is why every use of it in fromJson is followed by a null check.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val sectionsAdapter: JsonAdapter<List<CustomerIssueTypeSection>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CustomerIssueTypeSection::class.java), emptySet(), "sections")

    private val imagesAdapter: JsonAdapter<List<ObjectImage>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ObjectImage::class.java), emptySet(), "images")

    private val ordersAdapter: JsonAdapter<List<Order>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Order::class.java), emptySet(), "orders")

    /**
     * Int::class.javaObjectType is java.lang.Integer, so a JSON null gives a null id instead of
     * failing the way a primitive int adapter would.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val dateCreatedAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "dateCreated")

    private val bidAdapter: JsonAdapter<Bid?> = moshi.adapter(Bid::class.java, emptySet(), "bid")

    private val askAdapter: JsonAdapter<Ask?> = moshi.adapter(Ask::class.java, emptySet(), "ask")

    private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * The reader must be positioned at an object, or beginObject throws. Every local starts as
     * null so that a key never seen can be detected afterwards. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): AppCSIssueDetail {
        reader.beginObject()

        var imageUrls: List<String>? = null
        var description: String? = null
        var title: String? = null
        var issueDetailType: String? = null
        var status: Status? = null
        var sections: List<CustomerIssueTypeSection>? = null
        var images: List<ObjectImage>? = null
        var orders: List<Order>? = null
        var issueType: String? = null
        var id: Int? = null
        var dateCreated: ZonedDateTime? = null
        var bid: Bid? = null
        var ask: Ask? = null
        var product: Product? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays, so keys
                    // not listed in options do not stop parsing.
                    reader.skipValue()
                }
                0 -> {
                    imageUrls = imageUrlsAdapter.fromJson(reader)
                }
                1 -> {
                    description = descriptionAdapter.fromJson(reader)
                }
                2 -> {
                    title = titleAdapter.fromJson(reader)
                    // A key present with a JSON null fails here with unexpectedNull. A key that
                    // never appears is caught after the loop with missingProperty.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }

                }
                3 -> {
                    issueDetailType = titleAdapter.fromJson(reader)
                    if (issueDetailType == null) {
                        throw Util.unexpectedNull("issueDetailType", "issue_detail_type",
                            reader)
                    }

                }
                4 -> {
                    status = statusAdapter.fromJson(reader)
                }
                5 -> {
                    sections = sectionsAdapter.fromJson(reader)
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }

                }
                6 -> {
                    images = imagesAdapter.fromJson(reader)
                }
                7 -> {
                    orders = ordersAdapter.fromJson(reader)
                }
                8 -> {
                    issueType = titleAdapter.fromJson(reader)
                    if (issueType == null) {
                        throw Util.unexpectedNull("issueType", "issue_type", reader)
                    }

                }
                9 -> {
                    id = idAdapter.fromJson(reader)
                }
                10 -> {
                    dateCreated = dateCreatedAdapter.fromJson(reader)
                }
                11 -> {
                    bid = bidAdapter.fromJson(reader)
                }
                12 -> {
                    ask = askAdapter.fromJson(reader)
                }
                13 -> {
                    product = productAdapter.fromJson(reader)
                }
            }
        }
        // Required checks run only after the closing brace is consumed. When several are missing,
        // the first in the order title, issue_detail_type, sections, issue_type is reported.
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }

        if (issueDetailType == null) {
            throw Util.missingProperty("issueDetailType", "issue_detail_type",
                reader)
        }

        if (sections == null) {
            throw Util.missingProperty("sections", "sections", reader)
        }

        if (issueType == null) {
            throw Util.missingProperty("issueType", "issue_type", reader)
        }

        // Smart casts now make the four required locals non-null. An optional key that was absent
        // and one sent as JSON null both end up as null.
        return AppCSIssueDetail(
            imageUrls = imageUrls,
            description = description,
            title = title,
            issueDetailType = issueDetailType,
            status = status,
            sections = sections,
            images = images,
            orders = orders,
            issueType = issueType,
            id = id,
            dateCreated = dateCreated,
            bid = bid,
            ask = ask,
            product = product
        )
    }

    /**
     * Each nullable property goes through a delegate that writes a JSON null. Whether that name
     * and null appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AppCSIssueDetail?) {
        // A null object throws before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_urls")
        imageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("issue_detail_type")
        titleAdapter.toJson(writer, value_.issueDetailType)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("orders")
        ordersAdapter.toJson(writer, value_.orders)
        writer.name("issue_type")
        titleAdapter.toJson(writer, value_.issueType)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value_.dateCreated)
        writer.name("bid")
        bidAdapter.toJson(writer, value_.bid)
        writer.name("ask")
        askAdapter.toJson(writer, value_.ask)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is 21 + 16 + 1, the lengths of the three appended parts, so the builder
        // never grows.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("AppCSIssueDetail").append(')').toString()
    }
}
