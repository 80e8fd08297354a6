package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSocial(
    val naver: Boolean?,
    val apple: Boolean?
) {

    /**
     * 본 계정과 소셜 계정이 연결되었는지 여부를 리턴합니다.
     * @return Boolean 연결되었는지 여부
     */
    fun isLinked(): Boolean {
        // A null flag counts as not linked; any single true is enough.
        return naver == true || apple == true
    }
}
