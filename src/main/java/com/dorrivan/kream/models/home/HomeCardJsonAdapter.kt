/*
 * Reads and writes HomeCard objects as JSON with Moshi, mapping snake_case keys to the card's
 * properties. The constructor looks up one delegate adapter per distinct value type. fromJson and
 * toJson route every field through these delegates: a single String adapter serves all nine text
 * fields, and the Int adapter serves both product_id and id. fromJson collects values into local
 * nullable variables while keys arrive in any order, then builds the card once the object closes.
 * toJson writes all seventeen keys in a fixed order.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.collections.immutable.ImmutableList

class HomeCardJsonAdapter(moshi: Moshi):JsonAdapter<HomeCard>(){
    /**
     * selectName returns a position in this list, and fromJson branches on that position, so
     * inserting or reordering a name shifts every branch after it.
     */
    private val options:JsonReader.Options=JsonReader.Options.of("product_id","logo_url","description",
    "image_url","date_created","product","id","destination_url",
    "background_url","background_wide_url","title","background_color",
    "view_type","tag","video","show_total_sales","collection_list")
    /**
     * Delegates are resolved once, here, so a type the Moshi instance cannot handle makes
     * construction of this adapter fail rather than the first parse.
     */
    private val productIdAdapter: JsonAdapter<Int?> =moshi.adapter(Int::class.javaObjectType,
        emptySet(),"productId")
    private val logoUrlAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),"logoUrl")
    private val productAdapter: JsonAdapter<Product?> =moshi.adapter(Product::class.java,emptySet(),"product")
    private val viewTypeAdapter: JsonAdapter<HomeCardViewType?> =moshi.adapter(HomeCardViewType::class.java,
        emptySet(),"viewType")
    private val tagAdapter: JsonAdapter<TagItem?> =
        moshi.adapter(TagItem::class.java, emptySet(),"tag")
    private val productVideoAdapter:JsonAdapter<ProductVideo?> = moshi.adapter(ProductVideo::class.java,
        emptySet(),"productVideo")
    private val showTotalSalesAdapter:JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),"showTotalSales")
    /**
     * ImmutableList is built as a parameterized type so the String element type reaches the
     * lookup; the Moshi instance must have an adapter that handles it.
     */
    private val collectionListAdapter: JsonAdapter<ImmutableList<String>?> =moshi.adapter(Types.newParameterizedType(
        ImmutableList::class.java,String::class.java),emptySet(),"collectionList")

    override fun toString():String ="GeneratedJsonAdapter(${"HomeCard"})"
    /**
     * Every field starts null and stays null when its key is missing, so parsing {} gives a card
     * with all seventeen properties null; a repeated key keeps its later value.
     */
    override fun fromJson(reader:JsonReader):HomeCard{
        var productId: Int? =null
        var logoUrl: String?=null
        var description: String? = null
        var imageUrl:String?=null
        var dateCreated:String?=null
        var product: Product?=null
        var id:Int?=null
        var destinationUrl:String?=null
        var backgroundUrl:String?=null
        var backgroundWideUrl:String?=null
        var title:String?=null
        var backgroundColor:String?=null
        var viewType: HomeCardViewType? =null
        var tag: TagItem?=null
        var productVideo: ProductVideo?=null
        var showTotalSales:Boolean?=null
        var collectionList:ImmutableList<String>?=null
        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
                -1->{
                    reader.skipName()
                    reader.skipValue()
                }
                0->productId=productIdAdapter.fromJson(reader)
                1->logoUrl=logoUrlAdapter.fromJson(reader)
                // description and the other text fields reuse the String adapter declared for
                // logo_url.
                2->description=logoUrlAdapter.fromJson(reader)
                3->imageUrl=logoUrlAdapter.fromJson(reader)
                4->dateCreated=logoUrlAdapter.fromJson(reader)
                5->product=productAdapter.fromJson(reader)
                // id shares the Int adapter with product_id.
                6->id=productIdAdapter.fromJson(reader)
                7->destinationUrl=logoUrlAdapter.fromJson(reader)
                8->backgroundUrl=logoUrlAdapter.fromJson(reader)
                9->backgroundWideUrl=logoUrlAdapter.fromJson(reader)
                10->title=logoUrlAdapter.fromJson(reader)
                11->backgroundColor=logoUrlAdapter.fromJson(reader)
                12->viewType=viewTypeAdapter.fromJson(reader)
                13->tag=tagAdapter.fromJson(reader)
                // The JSON key for this property is video, not product_video.
                14->productVideo=productVideoAdapter.fromJson(reader)
                15->showTotalSales=showTotalSalesAdapter.fromJson(reader)
                16->collectionList=collectionListAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so an enclosing reader continues after this object.
        reader.endObject()
        // Arguments are positional, so this order has to follow HomeCard's constructor parameters.
        return HomeCard(productId,logoUrl,description,
        imageUrl,dateCreated,product,id,destinationUrl,backgroundUrl,
        backgroundWideUrl,title,backgroundColor,viewType,tag,productVideo,
        showTotalSales,collectionList)
    }
    override fun toJson(writer:JsonWriter,value:HomeCard?) {
        // A null card is an error here, not a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted even when its value is null; whether the null appears or the name
        // is dropped depends on the writer's serializeNulls setting.
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("logo_url")
        logoUrlAdapter.toJson(writer, value.logoUrl)
        writer.name("description")
        logoUrlAdapter.toJson(writer, value.description)
        writer.name("image_url")
        logoUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("date_created")
        logoUrlAdapter.toJson(writer, value.dateCreated)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("id")
        productIdAdapter.toJson(writer, value.id)
        writer.name("destination_url")
        logoUrlAdapter.toJson(writer, value.destinationUrl)
        writer.name("background_url")
        logoUrlAdapter.toJson(writer, value.backgroundUrl)
        writer.name("background_wide_url")
        logoUrlAdapter.toJson(writer, value.backgroundWideUrl)
        writer.name("title")
        logoUrlAdapter.toJson(writer, value.title)
        writer.name("background_color")
        logoUrlAdapter.toJson(writer, value.backgroundColor)
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name("tag")
        tagAdapter.toJson(writer, value.tag)
        // productVideo goes back out under video, mirroring the read side.
        writer.name("video")
        productVideoAdapter.toJson(writer, value.productVideo)
        writer.name("show_total_sales")
        showTotalSalesAdapter.toJson(writer, value.showTotalSales)
        writer.name("collection_list")
        collectionListAdapter.toJson(writer, value.collectionList)
        writer.endObject()
    }
}
