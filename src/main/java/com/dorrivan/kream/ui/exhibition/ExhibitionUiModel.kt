/*
 * Defines every kind of row an exhibition screen list can show, as one sealed interface with a
 * data class or object per kind. The loading objects carry no data. The other kinds wrap event,
 * product or text models. Several wrappers expose getters that take a wide flag and choose between
 * a wide-prefixed field and a plain field of the wrapped model. Tab items keep a mutable selection
 * flag that their colour getters read, so setSelected must run before the colours are read for a
 * change to appear.
 */
package com.dorrivan.kream.ui.exhibition

import android.net.Uri
import app.ui.stable.StableTagItem
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.event.ColorState
import com.dorrivan.kream.models.event.ExhibitionItemImage
import com.dorrivan.kream.models.event.ExhibitionItemProductHeader
import com.dorrivan.kream.models.event.ExhibitionItemTabChildren
import com.dorrivan.kream.models.event.ExhibitionItemVideo
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.util.youtubeVideoId

/**
 * Sealed, so a when over a row is exhaustive only if it handles each subtype below; adding a
 * subtype makes every such when fail to compile until it is handled.
 */
sealed interface ExhibitionUiModel {

    data object LoadingImageUiModel : ExhibitionUiModel
    data class SpacingUiModel(
        val space: Int
    ) : ExhibitionUiModel
    data class ImageTitleUiModel(
        val image: ExhibitionItemImage?,
        val title: StableTextDisplayItem?
    ) : ExhibitionUiModel
    data object LoadingProductHeaderUiModel : ExhibitionUiModel
    data object LoadingProductUiModel : ExhibitionUiModel
    data class ImagesUiModel(
        val images: List<ExhibitionItemImage>
    ) : ExhibitionUiModel

    data class ExhibitionsUiModel(
        val title: String?,
        val exhibitions: List<ProductExhibition>
    ) : ExhibitionUiModel
    /**
     * Each getter that takes wide returns the wide-prefixed imageHeader field on its right-hand
     * side when wide is true, and the plain field otherwise; trust the right-hand side over the
     * getter name.
     */
    data class ImageUiModel(
        val imageHeader: ExhibitionItemImage,
        val showImageMapForDebug: Boolean
    ) : ExhibitionUiModel {
        fun getTitle(wide: Boolean) = if (wide) imageHeader.wideBackgroundColor else imageHeader.backgroundColor
        fun getImageContentMode(wide: Boolean) = if (wide) imageHeader.wideContentMode else imageHeader.contentMode
        fun getImageMaps(wide: Boolean) = if (wide) imageHeader.wideDestinationRegions else imageHeader.destinationRegions
        fun getImageUrl(wide: Boolean) = if (wide) imageHeader.wideDestinationUrl else imageHeader.destinationUrl
        fun getImageWidth(wide: Boolean) = if (wide) imageHeader.wideImageHeight else imageHeader.imageHeight
        fun getImageAlt(wide: Boolean) = if (wide) imageHeader.wideImageUrl else imageHeader.imageUrl
        fun getImageHeight(wide: Boolean) = if (wide) imageHeader.wideImageWidth else imageHeader.imageWidth
    }
    data class YoutubeUiModel(
        val video: ExhibitionItemVideo,
    ) : ExhibitionUiModel {
        // Null when there is no video URL or it cannot be parsed
        fun getYoutubeId() = video.videoUrl?.let{try { Uri.parse(it).youtubeVideoId() }catch (e: Exception){null}}
    }
    data class ProductHeaderUiModel(
        val productHeader: ExhibitionItemProductHeader
    ) : ExhibitionUiModel
    /**
     * The ProductDetails members are delegated to product, so they read from product and are never
     * stored separately on this row.
     */
    data class ProductUiModel(
        val product: Product,
        val listDisplayType: DisplayType,
        val tag: TagItem?
    ) : ExhibitionUiModel, ProductDetails by product
    /**
     * As with ImageUiModel, wide picks the wide-prefixed field of video on the right-hand side of
     * each getter, and false picks the plain one.
     */
    data class VideoUiModel(
        val video: ExhibitionItemVideo
    ) : ExhibitionUiModel {
        fun getVideoUrl(wide: Boolean) = if (wide) video.wideBackgroundColor else video.backgroundColor
        fun getContentMode(wide: Boolean) = if (wide) video.wideContentMode else video.contentMode
        fun getThumbnailWidth(wide: Boolean) = if (wide) video.wideHeight else video.height
        fun getTitle(wide: Boolean) = if (wide) video.wideVideoId else video.videoId
        fun getSubtitle(wide: Boolean) = if (wide) video.wideToken else video.token
        fun getThumbnailHeight(wide: Boolean) = if (wide) video.wideWidth else video.width
    }
    data class ButtonGroupUiModel(val buttons: List<GenericButton>) : ExhibitionUiModel
    /**
     * items may be null as well as empty, so callers must handle both before iterating.
     */
    data class TabUiModel(
        val tabGrid: Int,
        val items: List<TabItem>?,
        val bgColor: String
    ) : ExhibitionUiModel {
        sealed class TabItem {
            /**
             * Kept outside the data class constructors, so equals, hashCode and copy ignore it:
             * two items differing only in selection compare equal, and a copy starts unselected.
             */
            private var selected: Boolean = false
            val isSelected get() = selected
            /**
             * Null when the tab child has no destinationItem.
             */
            abstract val itemId: Int?
            fun setSelected(b: Boolean) { selected = b }
            data class ImageItem(val imageItem: ExhibitionItemTabChildren, val bgColor: ColorState?) : TabItem() {
                override val itemId: Int? = imageItem.destinationItem
                /**
                 * Each colour side falls back on its own: selected with a null bgColor or null
                 * active gives "#222222", and unselected with a null default gives "#ffffff".
                 */
                fun getBgColorHex() = if (isSelected) bgColor?.active ?: "#222222" else bgColor?.default ?: "#ffffff"
            }
            data class TextItem(val textItem: ExhibitionItemTabChildren, val bgColor: ColorState?, val fontColor: ColorState?) : TabItem() {
                override val itemId: Int? = textItem.destinationItem
                fun getBgColorHex() = if (isSelected) bgColor?.active ?: "#222222" else bgColor?.default ?: "#ffffff"
                /**
                 * The font defaults are the reverse of the background defaults: selected with no
                 * colour gives "#ffffff" text on a "#222222" background, and unselected gives
                 * "#222222" on "#ffffff".
                 */
                fun getFontColorHex() = if (isSelected) fontColor?.active?: "#ffffff" else fontColor?.default ?: "#222222"
            }
        }
    }
    data class TagListUiModel(val tags: List<StableTagItem>) : ExhibitionUiModel
    data class WarningUiModel(val warnings: List<String>) : ExhibitionUiModel
    data class DescriptionUiModel(val description: StableTextDisplayItem) : ExhibitionUiModel
    data class PeriodUiModel(val period: StableTextDisplayItem) : ExhibitionUiModel

    // The rows the screen's item decorations also name (a category row, a section header, an event row: another
    // version's list); the paging source makes none of them (written from those checks).
    data object CategoryUiModel : ExhibitionUiModel
    /**
     * Like CategoryUiModel, this object carries no data, so every use refers to the same single
     * instance.
     */
    data object HeaderUiModel : ExhibitionUiModel
    data object EventUiModel : ExhibitionUiModel

}
