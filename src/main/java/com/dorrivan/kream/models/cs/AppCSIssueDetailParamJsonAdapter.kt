/*
 * Converts AppCSIssueDetailParam to and from a JSON object with snake_case keys. fromJson decodes
 * each key through one of three nested adapters and tracks in a bitmask whether order_ids
 * appeared. It then builds the object with the plain constructor or, when order_ids was absent,
 * with a reflected default-argument constructor cached in constructorRef. toJson writes all five
 * keys in a fixed order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppCSIssueDetailParamJsonAdapter(moshi: Moshi) : JsonAdapter<AppCSIssueDetailParam>() {
    @Volatile
    private var constructorRef: Constructor<AppCSIssueDetailParam>? = null

    /**
     * selectName returns a key's index in this list, and that index must match the numbered when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "issue_type",
        "issue_detail_type",
        "sections",
        "order_ids"
    )
    /**
     * Shared by title, issue_type and issue_detail_type; the name argument is used only in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(), "title"
    )
    private val sectionsAdapter: JsonAdapter<List<CustomerIssueTypeSection>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            CustomerIssueTypeSection::class.java
        ),
        setOf<Annotation>(), "sections"

    )
    /**
     * No null check follows this adapter, so a JSON null under order_ids decodes to null instead
     * of failing.
     */
    private val orderIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        setOf<Annotation>(), "orderIds"
    )

    override fun fromJson(reader: JsonReader): AppCSIssueDetailParam {
        // Bit 0x10 is cleared once "order_ids" has been read
        var mask0 = -1
        var titleData: String? = null
        var issueTypeData: String? = null
        var issueDetailTypeData: String? = null
        var sectionsData: List<CustomerIssueTypeSection>? = null
        var orderIdsData: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null fails here via unexpectedNull; a key never
                // seen fails after the loop via missingProperty; both throw JsonDataException.
                0 -> titleData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )
                1 -> issueTypeData =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "issueType", "issue_type",
                        reader
                    )
                2 -> issueDetailTypeData =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "issueDetailType", "issue_detail_type",
                        reader
                    )
                3 -> sectionsData =
                    sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sections", "sections",
                        reader
                    )
                4 -> {
                    orderIdsData = orderIdsAdapter.fromJson(reader)
                    // Clearing bit 0x10, which belongs to the fifth parameter orderIds, marks that
                    // parameter as supplied even when its value was null.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated known key keeps
                    // its last value because each read overwrites the variable.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: after order_ids is read, mask0 is -1 with 0x10 cleared, which equals 0x10.inv()
        // (-17), so the plain constructor runs; otherwise mask0 stays -1 and control falls
        // through.
        if (mask0 == 0x10.inv()) {
            return AppCSIssueDetailParam(
                titleData ?: throw Util.missingProperty(
                    "title", "title",
                    reader
                ),
                issueTypeData ?: throw Util.missingProperty(
                    "issueType", "issue_type",
                    reader
                ),
                issueDetailTypeData ?: throw Util.missingProperty(
                    "issueDetailType", "issue_detail_type",
                    reader
                ),
                sectionsData ?: throw Util.missingProperty(
                    "sections", "sections",
                    reader
                ),
                orderIdsData
            )
        }
        // "order_ids" was absent: use the synthetic constructor so its default value applies
        val localConstructor = constructorRef ?: AppCSIssueDetailParam::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // With mask0 at -1 the bit for orderIds is set, so the constructor substitutes that
        // parameter's default of null; the final null fills the marker slot of the reflected
        // signature.
        return localConstructor.newInstance(
            titleData ?: throw Util.missingProperty(
                "title", "title",
                reader
            ),
            issueTypeData ?: throw Util.missingProperty(
                "issueType", "issue_type",
                reader
            ),
            issueDetailTypeData ?: throw Util.missingProperty(
                "issueDetailType", "issue_detail_type",
                reader
            ),
            sectionsData ?: throw Util.missingProperty(
                "sections", "sections",
                reader
            ),
            orderIdsData,
            mask0,
            null
        )
    }

    /**
     * Throws on a null value rather than writing JSON null, so nullable call sites need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: AppCSIssueDetailParam?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.getTitleValue())

        writer.name("issue_type")
        stringAdapter.toJson(writer, value.getIssueTypeValue())

        writer.name("issue_detail_type")
        stringAdapter.toJson(writer, value.getIssueDetailTypeValue())

        writer.name("sections")
        sectionsAdapter.toJson(writer, value.getSectionList())

        writer.name("order_ids")
        orderIdsAdapter.toJson(writer, value.getOrderIdList())

        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of the text: 21 characters of prefix, 21 of class name and
     * the closing parenthesis.
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("AppCSIssueDetailParam")
            .append(')')
    }

}
