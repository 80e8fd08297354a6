/*
 * Converts HeaderNotice to and from a JSON object with Moshi's streaming API. The title goes
 * through a TextDisplayItem adapter and the colour through a String adapter, and both are obtained
 * once at construction.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderNotice>() {
    /**
     * Index 0 and 1 here must match the branches in fromJson.
     */
    val options=JsonReader.Options.of("title","background_color");
    val textDisplayItemAdapter=moshi.adapter<TextDisplayItem>(TextDisplayItem::class.java, emptySet<Annotation>(), "title");
    val stringAdapter=moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "backgroundColor");

    override fun fromJson(reader: JsonReader): HeaderNotice? {
        reader.beginObject();
        var title:TextDisplayItem?=null;
        var backgroundColor:String?=null;
        while(reader.hasNext()){
            when(reader.selectName(options)){
                0->title=textDisplayItemAdapter.fromJson(reader);
                1->backgroundColor=stringAdapter.fromJson(reader);
                -1->{
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return HeaderNotice(title,backgroundColor);
    }

    override fun toJson(writer: JsonWriter, value_: HeaderNotice?) {
        // A null notice throws instead of being written as JSON null.
        if(value_==null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        textDisplayItemAdapter.toJson(writer,value_.title);
        writer.name("background_color")
        stringAdapter.toJson(writer,value_.backgroundColor);
        writer.endObject();
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HeaderNotice"})"
    }


}
