/*
 * Maps encryption method strings to constants. fromText matches case-insensitively, so "aes-128"
 * gives AES128, and it returns NONE for null, empty or unknown text.
 */
package com.naver.prismplayer

enum class EncryptionMethod(val text: String) {
    NONE("NONE"),
    AES128("AES-128"),
    SAMPLE_AES("SAMPLE-AES"),
    SAMPLE_AES_CENC("SAMPLE-AES-CTR");


    companion object {
        fun fromText(text: String?): EncryptionMethod {
            if (text.isNullOrEmpty()) return NONE
            return values().find {
                it.text.equals(text, true)
            } ?: NONE
        }
    }

}
