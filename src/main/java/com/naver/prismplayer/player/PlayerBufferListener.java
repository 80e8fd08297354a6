/*
 * Listener receiving buffer info values and ByteBuffer data, with a release call.
 */
package com.naver.prismplayer.player;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public interface PlayerBufferListener {

    void onBufferInfo(int flag, int time, int bufferSize);

    void onBufferData(@NotNull ByteBuffer buffer);

    void release();
}
