/*
 * Converts between ExoPlayer's DataSpec and the player's DataInterceptor.Request, so a request can
 * be handed to an interceptor and then rebuilt for loading. Fields that Request has a slot for
 * (uri, method, body, headers, position, length) are copied across directly. The DataSpec fields
 * it has no slot for (key, flags, customData, uriPositionOffset) travel in the extras map under
 * fixed string keys. buildExoDataSpec reads those same keys back, so both methods must agree on
 * the key names and value types. The toX methods only delegate to the buildX methods.
 */
package com.naver.prismplayer.player.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.naver.prismplayer.player.DataInterceptor;
import com.naver.prismplayer.utils.Extensions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class DataSpecConverter {

    public static final DataInterceptor.Request toInterceptorRequest(DataSpec dataSpec, Map<String, ? extends Object> extras) {
        return DataSpecConverter.buildInterceptorRequest(dataSpec, extras);
    }

    public static final DataSpec toExoDataSpec(DataInterceptor.Request request) {
        return DataSpecConverter.buildExoDataSpec(request);
    }

    /**
     * Caller extras are added last, so an entry such as "flags" in extras replaces the value taken
     * from the DataSpec. key and customData are stored only when non-null; flags is stored as an
     * Integer and uriPositionOffset as a Long.
     */
    public static final DataInterceptor.Request buildInterceptorRequest(DataSpec dataSpec, Map<String, ? extends Object> extras) {
        Uri uri = dataSpec.uri;
        String method;
        try {
            method = dataSpec.getHttpMethodString();
        } catch (Throwable e) {
            // a method that cannot be resolved leaves the request without one
            method = null;
        }
        byte[] body = dataSpec.httpBody;
        Map headerMap = MapsKt.toMap(dataSpec.httpRequestHeaders);
        long offset = dataSpec.position;
        long length = dataSpec.length;
        Map extrasMap = new LinkedHashMap();
        String key = dataSpec.key;
        if (key != null) {
            extrasMap.put("key", key);
        }
        extrasMap.put("flags", dataSpec.flags);
        Object customData = dataSpec.customData;
        if (customData != null) {
            extrasMap.put("customData", customData);
        }
        extrasMap.put("uriPositionOffset", dataSpec.uriPositionOffset);
        extrasMap.putAll(extras);
        return new DataInterceptor.Request(uri, method, body, headerMap, offset, length, extrasMap);
    }

    /**
     * The method is upper-cased before matching, so "post" becomes "POST" and maps to
     * HTTP_METHOD_POST. A null method, or one such as "PUT" that matches no case, sets nothing and
     * leaves the builder's default.
     */
    public static final DataSpec buildExoDataSpec(DataInterceptor.Request request) {
        DataSpec.Builder builder = new DataSpec.Builder();
        builder.setUri(request.getUri());
        String method = request.getHttpMethod();
        if (method != null) {
            Integer httpMethod = null;
            String upperMethod = Extensions.toUpperUs(method);
            // Each case label is followed by an equals check, so only the exact strings GET, HEAD
            // and POST pick a method, even if another string shares a hash.
            switch (upperMethod.hashCode()) {
                case 70454: {
                    if (!upperMethod.equals("GET")) break;
                    httpMethod = DataSpec.HTTP_METHOD_GET;
                    break;
                }
                case 2213344: {
                    if (!upperMethod.equals("HEAD")) break;
                    httpMethod = DataSpec.HTTP_METHOD_HEAD;
                    break;
                }
                case 2461856: {
                    if (!upperMethod.equals("POST")) break;
                    httpMethod = DataSpec.HTTP_METHOD_POST;
                    break;
                }
            }
            if (httpMethod != null) {
                builder.setHttpMethod(httpMethod.intValue());
            }
        }
        builder.setHttpRequestHeaders(MapsKt.toMutableMap(request.getHeaders()));
        builder.setPosition(request.getPosition());
        builder.setLength(request.getLength());
        // Each extra is type-checked before use; a value of another type, such as a "flags" entry
        // stored as a Long, is skipped and the builder keeps its default.
        Object key = request.getExtras().get("key");
        if (key instanceof String) {
            builder.setKey((String) key);
        }
        Object flags = request.getExtras().get("flags");
        if (flags instanceof Integer) {
            builder.setFlags(((Integer) flags).intValue());
        }
        Object customData = request.getExtras().get("customData");
        if (customData != null) {
            builder.setCustomData(customData);
        }
        Object uriPositionOffset = request.getExtras().get("uriPositionOffset");
        if (uriPositionOffset instanceof Long) {
            builder.setUriPositionOffset(((Long) uriPositionOffset).longValue());
        }
        return builder.build();
    }
}
