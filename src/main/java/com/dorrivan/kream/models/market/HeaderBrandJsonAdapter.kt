/*
 * Reads and writes HeaderBrand as a JSON object by hand with Moshi's streaming reader and writer.
 * The String and BrandType adapters are fetched from Moshi once, at construction. fromJson fills
 * local variables key by key and builds the object only after the closing brace, and toJson writes
 * the same five keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.product.BrandType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderBrandJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderBrand>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * depend on this order, and reordering only one side puts values into the wrong fields.
     */
    val options=JsonReader.Options.of("title","description","brand_type","image_url","business_info_url");
    val stringAdapter=moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "title");
    val brandTypeAdapter=moshi.adapter<BrandType>(BrandType::class.java, emptySet<Annotation>(),"brandType");
    override fun fromJson(reader: JsonReader): HeaderBrand? {
        reader.beginObject();
        var title:String?=null;
        var description:String?=null;
        var brandType:BrandType?=null;
        var imageUrl:String?=null;
        var businessInfoUrl:String?=null;
        while(reader.hasNext()){
            when(reader.selectName(options)){
                0->title=stringAdapter.fromJson(reader);
                1->description=stringAdapter.fromJson(reader);
                2->brandType=brandTypeAdapter.fromJson(reader);
                3->imageUrl=stringAdapter.fromJson(reader);
                4->businessInfoUrl=stringAdapter.fromJson(reader);
                -1->{
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return HeaderBrand(title,description,brandType,imageUrl,businessInfoUrl);
    }

    override fun toJson(writer: JsonWriter, value_: HeaderBrand?) {
        // A null HeaderBrand is rejected here rather than written as JSON null.
        if(value_==null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer,value_.title);
        writer.name("description")
        stringAdapter.toJson(writer,value_.description);
        writer.name("brand_type");
        brandTypeAdapter.toJson(writer,value_.brandType);
        writer.name("image_url");
        stringAdapter.toJson(writer,value_.imageUrl)
        writer.name("business_info_url");
        stringAdapter.toJson(writer,value_.businessInfoUrl)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HeaderBrand"})"

    }

}
