/*
 * Stand-in for the device's media store (Android's "media" content provider: the photos and videos
 * a user has), which Robolectric does not have. The user's media are the files under one folder of
 * this machine, stubs/device/media (system property device.media), each sub-folder an album (a
 * bucket): images (.png, .jpg, .jpeg, .webp) and videos (.mp4). It answers the queries of the post
 * flow's picker (LoadBucketsUseCase, LoadMediaByBucketUseCase: the buckets, the media of a bucket,
 * newest first) and opens a listed file by its content URI; nothing is written. The test start
 * (ShadowStartingApplication) registers it under the authority "media", as the device's own, and
 * hands the content resolver each listed file's stream ([files]): Robolectric cannot close the
 * ParcelFileDescriptor that [openFile] gives on this JDK (its close moves FileDescriptor.fd by
 * reflection, which java.base does not open to it), so a picked photo could not be read.
 */
package device

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

class MediaStoreStandIn : ContentProvider() {

    private class Media(val id: Long, val file: File, val video: Boolean) {
        val bucketName: String get() = file.parentFile.name
        val bucketId: Long get() = bucketName.hashCode().toLong() and 0x7fffffff
        val mimeType: String
            get() = when (file.extension.lowercase()) {
                "mp4" -> "video/mp4"
                "jpg", "jpeg" -> "image/jpeg"
                else -> "image/" + file.extension.lowercase()
            }
    }

    private val root get() = File(System.getProperty("device.media", "stubs/device/media"))

    /** Every medium, ids in path order from 1. */
    private fun all(): List<Media> =
        (root.listFiles()?.filter { it.isDirectory } ?: emptyList())
            .flatMap { dir -> dir.listFiles()?.filter { it.isFile }?.toList() ?: emptyList() }
            .filter { it.extension.lowercase() in IMAGE_TYPES || it.extension.lowercase() == "mp4" }
            .sortedBy { it.path }
            .mapIndexed { i, f -> Media(i + 1L, f, f.extension.lowercase() == "mp4") }

    /** content://media/external/images/media[/id] or .../video/media[/id]. */
    private fun select(uri: Uri): List<Media> {
        val segments = uri.pathSegments
        val video = segments.getOrNull(1) == "video"
        val id = segments.getOrNull(3)?.toLongOrNull()
        return all().filter { it.video == video && (id == null || it.id == id) }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        var rows = select(uri)
        // The selections the app makes: "bucket_id=?" and "_id=?".
        if (selection != null && selectionArgs != null) {
            val column = selection.substringBefore('=').trim()
            val value = selectionArgs.firstOrNull()
            rows = rows.filter { value(it, column)?.toString() == value }
        }
        val order = sortOrder?.trim()?.lowercase().orEmpty()
        if (order.isNotEmpty()) {
            val column = order.substringBefore(' ')
            rows = rows.sortedWith(compareBy<Media> { value(it, column) as? Comparable<Any> }.thenBy { it.file.path })
            if (order.endsWith("desc")) rows = rows.reversed()
        }
        val columns = projection?.map { it }?.toTypedArray() ?: COLUMNS
        return MatrixCursor(columns).apply { rows.forEach { m -> addRow(columns.map { value(m, it) }) } }
    }

    private fun value(m: Media, column: String): Any? = when (column) {
        MediaStore.MediaColumns._ID -> m.id
        MediaStore.MediaColumns.BUCKET_ID -> m.bucketId
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> m.bucketName
        MediaStore.MediaColumns.DISPLAY_NAME -> m.file.name
        MediaStore.MediaColumns.MIME_TYPE -> m.mimeType
        MediaStore.MediaColumns.SIZE -> m.file.length()
        // The files' order by name stands for the order they were taken in.
        MediaStore.MediaColumns.DATE_MODIFIED -> m.id
        else -> null
    }

    override fun getType(uri: Uri): String? = select(uri).singleOrNull()?.mimeType

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val media = select(uri).singleOrNull() ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(media.file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /** Each listed medium's content URI (as the picker's queries give it) and its file. */
    fun files(): Map<Uri, File> = all().associate {
        Uri.parse("content://media/external/${if (it.video) "video" else "images"}/media/${it.id}") to it.file
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    private companion object {
        val IMAGE_TYPES = setOf("png", "jpg", "jpeg", "webp")
        val COLUMNS = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED
        )
    }
}
