/*
 * Throwable whose message names the WebView request URL, which may be null.
 */
package com.dorrivan.kream.util

class WebViewLoadUrlErrorException(url: String?) : Throwable("WebView request url : $url")
