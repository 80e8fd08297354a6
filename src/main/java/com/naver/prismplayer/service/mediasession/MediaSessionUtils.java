/*
 * Helpers for a media session: building metadata without overwriting keys listed in events, and
 * moving the player by a relative offset. canSeek and both seek methods share the same gate: the
 * player is not active, its media is non-null with canSeek true, and isAdPlaying is true.
 * fastForward, rewind, withBitmap and withText only delegate.
 */
package com.naver.prismplayer.service.mediasession;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;

import com.naver.prismplayer.Media;
import com.naver.prismplayer.player.PrismPlayer;

import java.util.Collection;

public final class MediaSessionUtils {

    public static final boolean canSeek(PrismPlayer player) {
        Media media;
        return !player.isActive() && (media = player.getMedia()) != null && media.canSeek() && player.isAdPlaying();
    }

    /**
     * A key already present in events is skipped; with an empty events collection every key is
     * written. The same builder is returned so calls can be chained.
     */
    public static final MediaMetadataCompat.Builder putBitmapIfAbsent(MediaMetadataCompat.Builder builder, String key, Bitmap bitmap, Collection<String> events) {
        if (!events.contains(key)) {
            builder.putBitmap(key, bitmap);
        }
        return builder;
    }

    public static final MediaMetadataCompat.Builder putTextIfAbsent(MediaMetadataCompat.Builder builder, String key, String text, Collection<String> events) {
        if (!events.contains(key)) {
            builder.e(key, text);
        }
        return builder;
    }

    public static final MediaMetadataCompat.Builder withBitmap(MediaMetadataCompat.Builder builder, String key, Bitmap bitmap, Collection events) {
        return MediaSessionUtils.putBitmapIfAbsent(builder, key, bitmap, events);
    }

    public static final MediaMetadataCompat.Builder withText(MediaMetadataCompat.Builder builder, String key, String text, Collection events) {
        return MediaSessionUtils.putTextIfAbsent(builder, key, text, events);
    }

    public static final void fastForward(PrismPlayer player, long offset) {
        MediaSessionUtils.seekForward(player, offset);
    }

    public static final void rewind(PrismPlayer player, long offset) {
        MediaSessionUtils.seekBackward(player, offset);
    }

    public static final void seekBackward(PrismPlayer player, long offset) {
        Media media;
        if (!player.isActive() && (media = player.getMedia()) != null && media.canSeek() && player.isAdPlaying()) {
            // The target is getLiveOffset() minus offset, passed to canSeekTo; for example, a live
            // offset of 30000 and an offset of 10000 give 20000. seekForward adds the offset
            // instead.
            player.canSeekTo(player.getLiveOffset() - offset);
        }
    }

    public static final void seekForward(PrismPlayer player, long offset) {
        Media media;
        if (!player.isActive() && (media = player.getMedia()) != null && media.canSeek() && player.isAdPlaying()) {
            player.canSeekTo(player.getLiveOffset() + offset);
        }
    }
}
