package com.naver.prismplayer

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.naver.prismplayer.analytics.AnalyticsSetup
import com.naver.prismplayer.player.PlayerFocus
import com.naver.prismplayer.player.PrismPlayer

/**
 * Android creates content providers before Application.onCreate, so the player is installed at app
 * start.
 */
class PrismPlayerInstaller : ContentProvider() {
    /**
     * If the context is not an Application, install and lifecycle registration are skipped, but
     * the analytics focus observer is still added and true returned. The default configuration is
     * the installed one, so the app's own PrismPlayer.install (the override) takes its place.
     */
    override fun onCreate(): Boolean = context?.applicationContext?.let {
        if (it is Application) it else null
    }?.also { application ->
        val config = PlayerConfig(application, 0, "default")
        PrismPlayer.setInstalled(PlayerInstance(config))

        application.registerActivityLifecycleCallbacks(LifecycleObserver)
    }.let {
        PlayerFocus.addObserver(AnalyticsSetup.INSTANCE)
        true
    }

    /**
     * Every data operation is a no-op.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun getType(uri: Uri): String? = null
}
