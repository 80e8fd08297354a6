/*
 * Converts the image viewer's navigation arguments between typed fields and either a Bundle or a
 * SavedStateHandle, using the same three string keys in both directions. The image URL array is
 * required. The position falls back to 0 and the app bar title to null when their keys are absent.
 * A value written by toBundle or toSavedStateHandle reads back through the matching from method
 * under identical keys.
 */
package com.dorrivan.kream.ui.viewer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ImageViewerFragmentArgs(
        val imageUrlsKey:Array<String>,
        val positionKey:Int=0,
        val appBarTitleKey:String?=null
):NavArgs{
    fun toBundle():Bundle{
        val result=Bundle()
        result.putInt("positionKey",this.positionKey)
        result.putStringArray("imageUrlsKey",this.imageUrlsKey)
        // The title uses the key "app_bar_title_key", unlike the other two keys, so readers must
        // match this exact string.
        result.putString("app_bar_title_key",this.appBarTitleKey)
        return result
    }

    fun toSavedStateHandle():SavedStateHandle{
        val result=SavedStateHandle()
        result.set("positionKey",this.positionKey)
        result.set("imageUrlsKey",this.imageUrlsKey)
        result.set("app_bar_title_key",this.appBarTitleKey)
        return result
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
            bundle.setClassLoader(ImageViewerFragmentArgs::class.java.classLoader)
            // A missing position key yields 0 here, while fromSavedStateHandle additionally throws
            // if the key is present but holds null.
            val positionKey: Int = if (bundle.containsKey("positionKey")) {
                bundle.getInt("positionKey")
            } else {
                0
            }
            // The presence check runs before the null check so that a missing key and an explicit
            // null raise different messages.
            if (!bundle.containsKey("imageUrlsKey")) {
                throw IllegalArgumentException("Required argument \"imageUrlsKey\" is missing and does not have an android:defaultValue")
            }
            val imageUrlsKey: Array<String> = bundle.getStringArray("imageUrlsKey") ?: throw IllegalArgumentException("Argument \"imageUrlsKey\" is marked as non-null but was passed a null value.")
            val appBarTitleKey: String?
            if (bundle.containsKey("app_bar_title_key")) {
                appBarTitleKey= bundle.getString("app_bar_title_key")
            } else {
                appBarTitleKey=null
            }
            return ImageViewerFragmentArgs(imageUrlsKey, positionKey, appBarTitleKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):ImageViewerFragmentArgs{
            val positionKey:Int=if(savedStateHandle.contains("positionKey")){
                savedStateHandle.get<Int>("positionKey")?:throw IllegalArgumentException("Argument \"positionKey\" of type integer does not support null values")
            }else
                0
            if(!savedStateHandle.contains("imageUrlsKey")){
                throw IllegalArgumentException("Required argument \"imageUrlsKey\" is missing and does not have an android:defaultValue")
            }
            val imageUrlsKey:Array<String> = savedStateHandle.get<Array<String>>("imageUrlsKey")?:throw IllegalArgumentException("Argument \"imageUrlsKey\" is marked as non-null but was passed a null value")
            // A present title key holding null gives the same result as an absent key: a null
            // title.
            val appBarTitleKey:String?=if(savedStateHandle.contains("app_bar_title_key")){
                savedStateHandle.get<String?>("app_bar_title_key")
            }else
                null
            return ImageViewerFragmentArgs(imageUrlsKey,positionKey,appBarTitleKey)
        }
    }
}
