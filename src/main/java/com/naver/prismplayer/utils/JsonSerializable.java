/*
 * Implemented by types that can render themselves as a JSONObject.
 */
package com.naver.prismplayer.utils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JsonSerializable {
    @NotNull
    public JSONObject toJson();
}
