/*
 * Holds the nullable title and subtitle shown by the image viewer.
 */
package com.dorrivan.kream.ui.viewer

data class ImageViewerState(val title:String?,val subTitle:String?)
