package com.dorrivan.kream.models.event

import com.squareup.moshi.Json

/**뭐하는 건지 잘 모르겠는데, UI상 이미지 크기 처리 방식에 대한 ENUM같음*/
enum class ImageContentMode {
    /**
     * Only "aspect_fit" and "aspect_fill" map to constants here.
     */
    @Json(name = "aspect_fit")
    AspectFit,
    @Json(name = "aspect_fill")
    AspectFill;
}
