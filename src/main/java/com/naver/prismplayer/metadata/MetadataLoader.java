/*
 * Declares a loader that fetches the metadata list for a media on a player and can be stopped.
 */
package com.naver.prismplayer.metadata;

import com.naver.prismplayer.Media;
import com.naver.prismplayer.player.PrismPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MetadataLoader {
    /**
     * Results are handed to onResult as a list instead of being returned.
     */
    void fetchMetadata(@NotNull PrismPlayer player, @NotNull Media media, @NotNull Function1<? super List<? extends Metadata>, Unit> onResult);

    void stop();
}
