/*
 * Holds one generic display row, whose JSON keys are mapped from snake_case by @Json, and carries
 * it through Android Parcels with a hand-written Parcelable implementation. writeToParcel and
 * ParcelCreator.createFromParcel must agree field by field on order and on the 0/1 presence flags.
 * Nested text, button and image items write and read their own contents. image is the only
 * constructor parameter with a default.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter=true)
data class GenericDisplayItem(
    @Json(name= "image_urls")
    val imageUrls:List<String>?,
    val title:TextDisplayItem?,
    val subtitle:TextDisplayItem?,
    @Json(name= "accessory_title")
    val accessoryTitle:TextDisplayItem?,
    val description:TextDisplayItem?,
    @Json(name= "display_type")
    val displayType:GenericDisplayType?,
    @Json(name= "action_button")
    val actionButton:GenericButton?,
    val image:ImageDisplayItem?=null
):Parcelable{

    /** The fields under the names the generic display rows and the order sections read them by. */
    val accessory: TextDisplayItem? get() = accessoryTitle
    val action: TextDisplayItem? get() = accessoryTitle
    val displayTypeEnum: GenericDisplayType? get() = displayType

    override fun describeContents():Int{
        return 0
    }

    // Each nullable field is preceded by a 0/1 presence flag
    override fun writeToParcel(out:Parcel,flags:Int){
        // Parcel writes a null list as length -1, and createStringArrayList reads that back as
        // null, so no presence flag is needed.
        out.writeStringList(imageUrls)
        if(title == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            title.writeToParcel(out, flags)
        }
        if(subtitle == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            subtitle.writeToParcel(out, flags)
        }
        if(accessoryTitle == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            accessoryTitle.writeToParcel(out, flags)
        }
        if(description == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        if(displayType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The enum is stored by name, so a parcel carrying a name that matches no
            // GenericDisplayType constant makes valueOf throw IllegalArgumentException.
            out.writeString(displayType.name)
        }
        if(actionButton == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            actionButton.writeToParcel(out, flags)
        }
        if(image == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
    }
    /**
     * Each read consumes exactly what writeToParcel wrote for that field. If one read is skipped
     * or reordered, every later field is read from the wrong position.
     */
    class ParcelCreator:Parcelable.Creator<GenericDisplayItem>{
        override fun createFromParcel(parcel:Parcel):GenericDisplayItem{
            // parcelableCreator looks up TextDisplayItem's CREATOR by reflection on each call.
            // Each presence flag is read before its item, so a 0 yields null and nothing further
            // is consumed for that field.
            return GenericDisplayItem(
                imageUrls = parcel.createStringArrayList(),
                title = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                subtitle = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                accessoryTitle = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                description = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                displayType = if (parcel.readInt() == 0) null else
                    GenericDisplayType.valueOf(parcel.readString()!!),
                actionButton = if (parcel.readInt() == 0) null else GenericButton.CREATOR.createFromParcel(parcel),
                image = if (parcel.readInt() != 0) ImageDisplayItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size:Int):Array<GenericDisplayItem?>{
            return arrayOfNulls(size)
        }
    }


    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<GenericDisplayItem> = ParcelCreator()
    }
}
