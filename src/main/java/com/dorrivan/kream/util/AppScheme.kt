/*
 * Maps web links on the market.example host to marketapp deep links by testing the path against a
 * fixed series of prefix and segment-count rules, where the first rule that matches decides the
 * result. Each rule builds a new Uri with the marketapp scheme, an authority from a UriScheme.Host
 * entry and path segments copied from the input or taken from UriScheme.Path entries. Some rules
 * also copy the query string, and some /social shapes return null at once instead of trying later
 * rules.
 */
package com.dorrivan.kream.util

import android.net.Uri
import com.dorrivan.kream.util.UriScheme.Host
import com.dorrivan.kream.util.UriScheme.Path

object AppScheme {
    /**
     * Converts a web link of the service into the matching in-app deep link, or null if there is none.
     */
    fun transform(uri: Uri): Uri? {
        // Scheme and host must both match exactly; any other link skips every rule and gets the
        // final null.
        if ((uri.scheme == "http" || uri.scheme == "https") && uri.host == "market.example") {
            if (uri.pathSegments.size == 2 && uri.path?.startsWith("/products") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.Product.host)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            // A path such as /products/stock/55 has three segments, so it reaches this rule and
            // goes to Host.Product95 with only 55 kept.
            if (uri.pathSegments.size == 3 && uri.path?.startsWith("/products/stock") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.Product95.host)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            if (uri.pathSegments.size == 3 && uri.path?.startsWith("/www/products") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.Product.host)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            if (uri.pathSegments.size == 2 && uri.path?.startsWith("/social") == true) {
                // Only picks is mapped; any other second segment returns null here, so later rules
                // never see a two-segment /social link.
                when {
                    uri.lastPathSegment.equals("picks") -> {
                        val uriBuilder = Uri.Builder().apply {
                            scheme("marketapp")
                            authority(Host.Social.host)
                            appendPath(Path.HomeCards.path)
                            // The id query value becomes a path segment after Path.HomeCards,
                            // which is why id is skipped when the query is copied below.
                            appendPath(uri.getQueryParameter("id"))
                        }
                        // runCatching turns a failing queryParameterNames call into null, so
                        // nothing is copied; since the names form a set and getQueryParameter
                        // gives the first value, a repeated key is copied once.
                        runCatching { uri.queryParameterNames }
                            .getOrNull()?.forEach { queryKey ->
                                if (queryKey != "id") {
                                    uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                                }
                            }
                        return uriBuilder.build()
                    }
                    else -> return null
                }
            }
            if (uri.pathSegments.size == 3 && uri.path?.startsWith("/social") == true) {
                when {
                    // The middle segment must equal one of four Path entries; otherwise the block
                    // ends and the method returns null.
                    uri.pathSegments[1] == Path.Users.path || uri.pathSegments[1] == Path.Tags.path || uri.pathSegments[1] == Path.Posts.path || uri.pathSegments[1] == Path.Tabs.path -> {
                        val uriBuilder = Uri.Builder()
                        // When the last segment equals Path.Videos.path the link goes to
                        // Host.Posts with only that segment, dropping the middle one.
                        if (uri.lastPathSegment == Path.Videos.path) {
                            uriBuilder.scheme("marketapp")
                                .authority(Host.Posts.host)
                                .appendPath(uri.lastPathSegment)
                        } else {
                            uriBuilder.scheme("marketapp")
                                .authority(Host.Social.host)
                                .appendPath(uri.pathSegments[1])
                                .appendPath(uri.lastPathSegment)
                        }
                        runCatching { uri.queryParameterNames }
                            .getOrNull()?.forEach { queryKey ->
                                uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                            }
                        return uriBuilder.build()
                    }
                }
                return null
            }
            // Only links ending in Path.Products.path with Path.Users as the middle segment are
            // mapped; the third segment is kept and the last is replaced by Path.TaggedProduct.
            if (uri.pathSegments.size == 4 && uri.path?.startsWith("/social") == true && uri.lastPathSegment == Path.Products.path) {
                when {
                    uri.pathSegments[1] == Path.Users.path -> {
                        val uriBuilder = Uri.Builder()
                        uriBuilder.scheme("marketapp")
                            .authority(Host.Social.host)
                            .appendPath(uri.pathSegments[1])
                            .appendPath(uri.pathSegments[2])
                            .appendPath(Path.TaggedProduct.path)
                        runCatching { uri.queryParameterNames }
                            .getOrNull()?.forEach { queryKey ->
                                uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                            }
                        return uriBuilder.build()
                    }
                }
                return null
            }
            if (uri.pathSegments.size == 5 && uri.path?.startsWith("/social") == true) {
                when {
                    // All four segments after social are copied unchanged, but only when segment
                    // one is the Path.Users value and segment three the Path.Products value.
                    uri.pathSegments[1] == Path.Users.path && uri.pathSegments[3] == Path.Products.path -> {
                        val uriBuilder = Uri.Builder()
                        uriBuilder.scheme("marketapp")
                            .authority(Host.Social.host)
                            .appendPath(uri.pathSegments[1])
                            .appendPath(uri.pathSegments[2])
                            .appendPath(uri.pathSegments[3])
                            .appendPath(uri.pathSegments[4])
                        runCatching { uri.queryParameterNames }
                            .getOrNull()?.forEach { queryKey ->
                                uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                            }
                        return uriBuilder.build()
                    }
                }
                return null
            }
            if (uri.pathSegments.size == 2 && uri.path?.startsWith("/promotions") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.WEB.host)
                    .appendPath(Path.Promotions.path)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            if (uri.pathSegments.size == 2 && uri.path?.startsWith("/exhibitions") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.Exhibitions.host)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            // No segment count is checked: every segment, webview included, and every query
            // parameter is copied, so /webview/a?x=1 becomes Host.WEB with path /webview/a and
            // query x=1.
            if (uri.path?.startsWith("/webview") == true) {
                val uriBuilder = Uri.Builder().apply {
                    scheme("marketapp")
                    authority(Host.WEB.host)
                }
                uri.pathSegments.forEach {
                    uriBuilder.appendPath(it)
                }
                runCatching { uri.queryParameterNames }
                    .getOrNull()?.forEach { queryKey ->
                        uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                    }
                return uriBuilder.build()
            }
            if (uri.pathSegments.size == 2 && uri.path?.startsWith("/brands") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.Brands.host)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            if (uri.pathSegments.size == 2 && uri.path?.startsWith("/brand-stores") == true) {
                return Uri.Builder().scheme("marketapp")
                    .authority(Host.BrandStores.host)
                    .appendPath(uri.lastPathSegment)
                    .build()
            }
            // Only the bare /trading-chart path matches; the result has no path, just the
            // Host.TradingChart authority and the copied query.
            if (uri.pathSegments.size == 1 && uri.path?.startsWith("/trading-chart") == true) {
                val uriBuilder = Uri.Builder().apply {
                    scheme("marketapp")
                    authority(Host.TradingChart.host)
                }
                runCatching { uri.queryParameterNames }
                    .getOrNull()?.forEach { queryKey ->
                        uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                    }
                return uriBuilder.build()
            }
        }
        return null
    }
}
