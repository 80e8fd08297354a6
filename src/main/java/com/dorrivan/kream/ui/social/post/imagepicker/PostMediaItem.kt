/*
 * Models a picked image or video for a post. The Factory's createItem turns a MediaAdapterItem
 * into the subtype that matches the PostType, carrying over the Uri and selection order.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.ProductTag

sealed class PostMediaItem{
    /**
     * A null value means the item has no selection order; createItem copies it from the adapter
     * item as it is.
     */
    abstract var selectedIndex:Int?
    abstract val uri:Uri?
    abstract val tags:MutableList<ProductTag>
    data class ImageItem(
        override val uri:Uri?,
        override var selectedIndex:Int? = null,
        var imageMatrix: Matrix = Matrix(),
        override val tags:MutableList<ProductTag> = mutableListOf(),
        var imageId:Int? = null,
    ):PostMediaItem(){
        // These are declared in the body, not the constructor, so the data class equals, hashCode,
        // copy and toString ignore them.
        var originalIndex:Int? = null
        var croppedIndex:Int? = null
        var trimIndex:Int? = null
        var rotateIndex:Int? = null
        var thumbnail: Bitmap? = null
    }
    data class VideoItem(
        override val uri:Uri?,
        override var selectedIndex:Int? = null,
        override val tags:MutableList<ProductTag> = mutableListOf(),
        // 비디오 ID
        var videoId: Int? = null,
        val width: Int? = null,
        val height: Int? = null,
        val videoIdFromEditPost: String? = null,
        val videoTokenFromEditPost: String? = null
    ):PostMediaItem()
    companion object Factory{
        fun createItem(type: PostType, item: MediaAdapterItem): PostMediaItem {
            // An ImageItem gets a new identity Matrix and an empty tag list from its defaults, and
            // neither subtype receives the adapter item's duration.
            return when(type){
                PostType.Image->{
                    ImageItem(
                        uri = item.uri,
                        selectedIndex = item.selectedIndex
                    )
                }
                // Only a video keeps width and height; its edit-post id and token stay null here.
                PostType.Video->{
                    VideoItem(
                        uri = item.uri,
                        selectedIndex = item.selectedIndex,
                        width = item.width,
                        height = item.height,
                    )
                }
            }
        }
    }
}
