/*
 * Shared priority-to-name map read by PriorityFormatter; it starts empty and keeps insertion
 * order.
 */
package com.naver.prismplayer.player;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PriorityNames {

    // @formatter:off
    @NotNull
    public static final Map<Integer, String> NAMES = new LinkedHashMap();

    // @formatter:on

    @NotNull
    public static final Map<Integer, String> getNames() {
        return NAMES;
    }
}
