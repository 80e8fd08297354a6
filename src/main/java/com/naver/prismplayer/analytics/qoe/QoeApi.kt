/*
 * Fetches the QoE policy and posts collected logs over HTTP, both as Rx Singles that run on the IO
 * scheduler and deliver on the main thread. policy() gets the policy JSON, parses it into a
 * QoePolicy, builds an upload url from its host and path, and wraps that in a Policy with two
 * tracking entries, quality then error, sharing one url and time table. send() posts a log body to
 * such a url. The two test-visible flags change the upload url's scheme and how its host is set.
 */
package com.naver.prismplayer.analytics.qoe

import android.net.Uri
import com.naver.prismplayer.api.Http
import com.naver.prismplayer.api.HttpResponse
import com.naver.prismplayer.api.addPop
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.utils.observeOnMain
import com.naver.prismplayer.utils.subscribeOnIo
import androidx.annotation.VisibleForTesting
import io.reactivex.Single

internal object QoeApi {

    /**
     * Scheme of the built upload url; null falls back to https.
     */
    @VisibleForTesting(otherwise = 2)
    var preferQoeScheme: String? = null

    // Chooses between authority() and encodedAuthority() for the policy host
    @VisibleForTesting(otherwise = 2)
    var encodeHost: Boolean = false

    /**
     * tid and tidGt pass into the Policy unchanged, and qualityType becomes the type of both
     * tracking entries.
     */
    fun policy(tid: String, tidGt: Long, url: String, qualityType: String): Single<Policy> {
        val getUrl = url.addPop()
        // scheme of source url, https or http
        val reqProto = Uri.parse(url)?.scheme ?: "https"

        return Http.get(url = getUrl,
            headers = Http.headers("Accept" to "application/json;charset=UTF-8", "Proto" to reqProto),
            logging = "QoE")
            .executeAsSingle()
            .subscribeOnIo()
            .map { response: HttpResponse ->
                with(parseJson(response.body, QoePolicyResponse::class.java).qoePolicy) {
                    val policyUrl = Uri.Builder()
                        .scheme(preferQoeScheme ?: "https")
                        .apply {
                            // authority() percent-encodes the host, while encodedAuthority() takes
                            // it as already encoded.
                            if (encodeHost) authority(this@with.host.removeSuffix("/"))
                            else encodedAuthority(this@with.host.removeSuffix("/"))
                        }
                        .appendEncodedPath(this@with.path.removePrefix("/"))
                        .toString()
                    // Quality and error tracking share the same url and time table.
                    val statPolicy = StatPolicy(type = qualityType,
                        event = "",
                        timeTable = this.timeTable,
                        url = policyUrl)
                    Policy(tid, tidGt, Tracking(
                        listOf(statPolicy.copy(event = "quality"), statPolicy.copy(event = "error"))
                    ))
                }
            }
            .observeOnMain()
    }


    /**
     * On an error the Single is resubscribed up to two more times before the error reaches the
     * subscriber.
     */
    fun send(url: String, body: String): Single<HttpResponse> = Http.post(url = url.addPop(),
        headers = Http.headers("Accept" to "application/json;charset=UTF-8"),
        body = body,
        logging = "QoE")
        .executeAsSingle()
        .subscribeOnIo()
        .retry(2L)
        .observeOnMain()

}
