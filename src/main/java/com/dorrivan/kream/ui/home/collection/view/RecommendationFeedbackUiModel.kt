/*
 * Packs a recommendation collection's container id, titles, collection id, feedback and banner
 * into a Parcel and rebuilds them from it. writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back in that same order.
 */
package com.dorrivan.kream.ui.home.collection.view

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.ui.widget.compose.mapper.StableContextBanner
import com.dorrivan.kream.ui.widget.compose.mapper.StableRecommendationCollectionFeedback

data class RecommendationFeedbackUiModel(
    val containerId: Int,
    val containerTitle: String?,
    val collectionTitle: String?,
    val collectionId: String?,
    val feedback: StableRecommendationCollectionFeedback,
    val banner: StableContextBanner
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * createFromParcel must read in exactly this order. Moving a write on either side shifts every
     * field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(containerId)
        parcel.writeString(containerTitle)
        parcel.writeString(collectionTitle)
        parcel.writeString(collectionId)
        // Feedback and banner are written inline with no class name, so they must be read back
        // through their own CREATOR rather than readParcelable.
        feedback.writeToParcel(parcel, flags)
        banner.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendationFeedbackUiModel> = object : Parcelable.Creator<RecommendationFeedbackUiModel> {
            override fun createFromParcel(parcel: Parcel): RecommendationFeedbackUiModel =
                RecommendationFeedbackUiModel(
                    containerId = parcel.readInt(),
                    containerTitle = parcel.readString(),
                    collectionTitle = parcel.readString(),
                    collectionId = parcel.readString(),
                    feedback = StableRecommendationCollectionFeedback.CREATOR.createFromParcel(parcel),
                    banner = StableContextBanner.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<RecommendationFeedbackUiModel?> = arrayOfNulls(size)
        }
    }
}
