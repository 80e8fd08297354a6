package com.dorrivan.kream.ui.widget.compose

/**
 * 이미지의 소스에 대해 설명한다.
 */
sealed interface ImageSource {

    /**
     * 로컬 이미지에 대해 설명한다.
     * @property resId 리소스의 아이디
     */
    data class LocalImage(val resId: Int) : ImageSource

    /**
     * 원격 이미지에 대해 설명한다.
     * @property url 이미지의 위치가 담길 URL
     */
    data class RemoteImage(val url: String) : ImageSource
}
