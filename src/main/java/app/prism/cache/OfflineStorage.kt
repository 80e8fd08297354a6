/*
 * Builds a lazily created, process-wide SimpleCache with its database provider, plus factories for
 * encrypted cache reads and writes. Reads pass through a logging wrapper around an AES-decrypting
 * file source. Writes pass through a logging wrapper around an AES-encrypting sink that feeds
 * CacheDataSink, and they can also stamp a last-modified time. Both sides fetch the secret key
 * from the player preferences each time a source or sink is made, so the player instance must
 * already exist by then. File helpers map ids to hashed names under one root, preferring external
 * app storage and falling back to internal files.
 */
package app.prism.cache

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.upstream.DataSink
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource
import com.naver.exoplayer.preloader.CacheKeys
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.security.Hashing
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import java.io.File

internal object OfflineStorage {
    /**
     * Size in bytes (10 KiB) of the scratch buffer given to each encrypting sink.
     */
    const val BUFFER_SIZE = 10 * 1024

    private const val ROOT_DIR = "prismplayer_offline"
    private const val DEFAULT_DIR = "default"
    private const val AUDIO_DIR = "audio"
    private const val NCG_DIR = "ncg"
    private const val SECURE_DIR = "shls"
    private const val COVER_DIR = "cover"
    private const val SUBTITLES_DIR = "subtitles"
    private const val NCG_EXT = "ncg"
    private const val ZIP_EXT = "zip"

    /**
     * Double-checked lazy singleton: the volatile read skips the lock once the value is set, and
     * the lock lets only one provider be built.
     */
    @Volatile
    private var instance: DatabaseProvider? = null
    private val instanceLock = Any()

    /**
     * Guarded the same way, since SimpleCache locks its folder and a second instance over the same
     * directory would fail.
     */
    @Volatile
    private var cache: Cache? = null
    private val cacheLock = Any()

    /**
     * The getter returns a new factory on every access, and each source it makes reads the secret
     * key at that moment.
     */
    val upstreamFactory: DataSource.Factory
        get() = DataSource.Factory { createDebugSource() }

    private fun createDebugSource(): DataSource {
        val key = PrismPlayer.requireInstance().preference.getCacheSecretKey()
        return DebugDataSource(AesCipherDataSource(key, FileDataSource()))
    }

    /**
     * fragmentSize defaults to 5 MiB (5242880 bytes), the largest file CacheDataSink writes before
     * it starts a new one.
     */
    fun cacheSourceFactory(cache: Cache, fragmentSize: Long = 5242880L): DataSink.Factory =
        DataSink.Factory { createCacheDataSource(cache, fragmentSize) }

    private fun createCacheDataSource(cache: Cache, fragmentSize: Long): DataSink {
        val sink = CacheDataSink(cache, fragmentSize)
        val key = PrismPlayer.requireInstance().preference.getCacheSecretKey()
        // The logging wrapper is outermost, so it counts bytes as they arrive, before they are
        // encrypted.
        return DebugDataSink(AesCipherDataSink(key, sink, ByteArray(BUFFER_SIZE)))
    }

    fun createCacheDataSourceFactory(
        id: String,
        upstreamFactory: DataSource.Factory?,
        internal: Boolean
    ): CacheDataSource.Factory =
        CacheDataSource.Factory().apply {
            // Building this factory forces the shared cache to exist.
            val cache = getCache(PrismPlayer.requireInstance().context)
            setCache(cache)
            setCacheReadDataSourceFactory(this@OfflineStorage.upstreamFactory)
            // A fragment size of -1 tells CacheDataSink not to split cached data into several
            // files.
            setCacheWriteDataSinkFactory(cacheSourceFactory(cache, -1L))
            // Readers and writers must use the same id and internal flag to reach the same cache
            // entries.
            setCacheKeyFactory(cacheKeyFactory(id, internal))
            setUpstreamDataSourceFactory(upstreamFactory)
        }

    fun expiringCacheSourceFactory(
        cache: Cache,
        cacheKeyFactory: CacheKeyFactory,
        lastModifiedTime: Long,
        fragmentSize: Long = 5242880L
    ): DataSink.Factory =
        DataSink.Factory {
            createExpiringCacheDataSource(cache, fragmentSize, cacheKeyFactory, lastModifiedTime)
        }

    private fun createExpiringCacheDataSource(
        cache: Cache,
        fragmentSize: Long,
        cacheKeyFactory: CacheKeyFactory,
        lastModifiedTime: Long
    ): DataSink {
        val cacheDataSink = CacheDataSink(cache, fragmentSize)
        // Layers from the outside in: logging, AES encryption, the metadata stamp on open, then
        // the cache sink.
        val sink = ExpiringCacheDataSink(cache, cacheDataSink, cacheKeyFactory, lastModifiedTime)
        val key = PrismPlayer.requireInstance().preference.getCacheSecretKey()
        return DebugDataSink(AesCipherDataSink(key, sink, ByteArray(BUFFER_SIZE)))
    }

    fun audioFile(context: Context, audioId: String): File {
        // getExternalFilesDir can return null, in which case internal storage is used; mkdirs does
        // nothing when the folders already exist.
        val rootDir = File(context.getExternalFilesDir(null) ?: context.filesDir, ROOT_DIR).apply { mkdirs() }
        val audioDir = File(rootDir, AUDIO_DIR).apply { mkdirs() }
        return File(audioDir, Hashing.hash(audioId))
    }

    fun coverDir(context: Context): File {
        val rootDir = File(context.getExternalFilesDir(null) ?: context.filesDir, ROOT_DIR).apply { mkdirs() }
        return File(rootDir, COVER_DIR).apply { mkdirs() }
    }

    fun coverFile(context: Context, id: String): File {
        val coverDir = coverDir(context)
        return File(coverDir, Hashing.hash(id))
    }

    fun offlineFile(context: Context, protectionSystem: ProtectionSystem, id: String): File {
        val rootDir = File(context.getExternalFilesDir(null) ?: context.filesDir, ROOT_DIR).apply { mkdirs() }

        // SECURE_VOD and NCG each get their own subfolder and extension, so NCG yields
        // ncg/<hash>.ncg. Any other system returns early with a file that has no extension, placed
        // straight in the root.
        val pair = when (protectionSystem) {
            ProtectionSystem.SECURE_VOD -> File(rootDir, SECURE_DIR) to ZIP_EXT
            ProtectionSystem.NCG -> File(rootDir, NCG_DIR) to NCG_EXT
            else -> return File(rootDir, Hashing.hash(id))
        }

        val dir = pair.first
        val ext = pair.second
        dir.mkdirs()
        return File(dir, "${Hashing.hash(id)}.$ext")
    }

    fun getDownloadManager(context: Context): DatabaseProvider =
        instance ?: synchronized(instanceLock) {
            instance ?: StandaloneDatabaseProvider(context).also { instance = it }
        }

    fun getCache(context: Context): Cache =
        cache ?: synchronized(cacheLock) {
            // NoOpCacheEvictor never evicts entries on its own, so cached data stays until it is
            // removed explicitly.
            val rootDir = File(context.getExternalFilesDir(null) ?: context.filesDir, ROOT_DIR)
            cache ?: SimpleCache(
                File(rootDir, DEFAULT_DIR),
                NoOpCacheEvictor(),
                getDownloadManager(context)
            ).also { cache = it }
        }

    /**
     * Used only to format flags for the debug wrappers' log lines.
     */
    internal fun getFlagsString(dataSpec: DataSpec): String = dataSpec.toFlagString()

    fun cacheKeyFactory(id: String, internal: Boolean): CacheKeyFactory =
        CacheKeyFactory {
            cacheKey(id, internal, it)
        }

    private fun cacheKey(id: String, internal: Boolean, dataSpec: DataSpec): String =
        CacheKeys.getKey(dataSpec, id, internal)

    // Lowest four flag bits as a zero-padded binary string, e.g. "0b0010".
    private fun DataSpec.toFlagString(): String {
        // For example, flags 22 keep only bits 0110, since the mask drops every higher bit.
        val bit = flags and 0xf
        val flagString = bit.toString(2).padStart(4, '0')
        return "0b$flagString"
    }

    /**
     * Each content id gets its own folder, subtitles/<hash of id>/, created on demand.
     */
    fun contentDir(context: Context, id: String): File =
        File(subtitlesDir(context), Hashing.hash(id)).apply(File::mkdirs)

    /**
     * A resource is named by the hash of its remote URI inside the folder for its content.
     */
    fun resourceFile(context: Context, id: String, remoteUri: Uri): File =
        File(contentDir(context, id), Hashing.hash(remoteUri.toString()))

    fun subtitlesDir(context: Context): File {
        val rootDir = File(context.getExternalFilesDir(null) ?: context.filesDir, ROOT_DIR).apply { mkdirs() }
        return File(rootDir, SUBTITLES_DIR).apply { mkdirs() }
    }
}
