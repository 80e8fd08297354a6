package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The media entries of a post's post.txt, read and written through their generated adapters. */
class LocalPostMediaJsonTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun imageWithoutIdReadsNullAndKeepsTheIdItIsGiven() {
        val adapter = moshi.adapter(LocalSocialImageData::class.java)
        val image = adapter.fromJson(
            """{"aspect_ratio":0.75,"image_file_name":"0.jpg",
               "product_tags":[{"product_id":3,"point_x":0.25,"point_y":0.5}]}"""
        )!!
        assertNull(image.imageId)
        assertEquals(LocalSocialProductTagData(3, 0.25f, 0.5f), image.productTags.single())

        // the upload sets the id the server gave and rewrites the file
        image.imageId = 41
        val json = adapter.toJson(image)
        assertTrue(json, json.contains("\"image_id\":41"))
        assertEquals(image, adapter.fromJson(json))
    }

    @Test
    fun videoKeepsItsPostId() {
        val adapter = moshi.adapter(LocalSocialVideoData::class.java)
        val video = adapter.fromJson(
            """{"aspect_ratio":0.75,"product_tags":[],"video_file_name":"v.mp4",
               "video_uri":"content://media/1","post_Id":9}"""
        )!!
        assertEquals(9, video.postId)
        assertNull(video.videoId)
        assertEquals("v.mp4", video.videoFileName)
    }
}
