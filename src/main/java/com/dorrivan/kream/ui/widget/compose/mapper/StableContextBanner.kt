/*
 * Holds an optional image and up to four optional title text items for a banner, exposes them
 * through getters, and can merge the titles into one display string using each item's own lookup
 * resolution. It is Parcelable, so writeToParcel and CREATOR.createFromParcel must handle the five
 * fields in the same order: image first, then left, primary, secondary and right. Each title is
 * prefixed by a 0/1 presence flag.
 */
package com.dorrivan.kream.ui.widget.compose.mapper

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.ImageDisplayItem

data class StableContextBanner(
    private val image: ImageDisplayItem?,
    private val titleLeft: StableTextDisplayItem?,
    private val titlePrimary: StableTextDisplayItem?,
    private val titleSecondary: StableTextDisplayItem?,
    private val titleRight: StableTextDisplayItem?
) : Parcelable {

    fun getImageItem(): ImageDisplayItem? = image
    fun getTitleLeftItem(): StableTextDisplayItem? = titleLeft
    fun getTitlePrimaryItem(): StableTextDisplayItem? = titlePrimary
    fun getTitleSecondaryItem(): StableTextDisplayItem? = titleSecondary
    fun getTitleRightItem(): StableTextDisplayItem? = titleRight

    /**
     * Combines the resolved text from the four title positions into a single string.
     *
     * Concatenates [titleLeft], [titleSecondary], [titlePrimary], and [titleRight]
     * (in that order) after resolving each via [StableTextDisplayItem.resolveText].
     * Null positions produce an empty string.
     */
    fun joinTitles(): String {
        // Titles are joined with no separator, and secondary comes before primary; for example
        // left "A", secondary "B", primary "C" and a null right yield "ABC".
        val left = titleLeft?.resolveText() ?: ""
        val secondary = titleSecondary?.resolveText() ?: ""
        val primary = titlePrimary?.resolveText() ?: ""
        val right = titleRight?.resolveText() ?: ""
        return left + secondary + primary + right
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image, flags)
        // A null title writes only the flag 0, while a present one writes 1 and then its own
        // fields inline, so the reader must check the flag before delegating to
        // StableTextDisplayItem.CREATOR.
        if (titleLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleLeft.writeToParcel(parcel, flags)
        }
        if (titlePrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titlePrimary.writeToParcel(parcel, flags)
        }
        if (titleSecondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleSecondary.writeToParcel(parcel, flags)
        }
        if (titleRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            titleRight.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StableContextBanner> {
        override fun createFromParcel(parcel: Parcel): StableContextBanner {
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // the title it guards, matching the write order; the image is read with this class's
            // class loader.
            val c = StableContextBanner(
                parcel.readParcelable(StableContextBanner::class.java.classLoader),
                if (parcel.readInt() == 0) null else StableTextDisplayItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else StableTextDisplayItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else StableTextDisplayItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else StableTextDisplayItem.CREATOR.createFromParcel(
                    parcel
                )
            )
            return c
        }

        override fun newArray(size: Int): Array<StableContextBanner?> {
            return arrayOfNulls(size)
        }
    }
}
