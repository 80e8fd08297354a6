/*
 * Answers network and carrier questions for the player: which transport the active network uses,
 * the first non-loopback IP address, a URI host's resolved address, whether legacy connectivity
 * types are connected, and SIM and operator details. networkTransport hands a cellular connection
 * to toNetworkTransport, which refines it from the legacy subtype. The connectivity checks all
 * funnel through isAnyNetworkConnected, and the in-app variants take their Context from
 * PrismPlayer.requireInstance().
 */
package com.naver.prismplayer.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.telephony.TelephonyManager
import com.naver.prismplayer.player.PrismPlayer
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.regex.Pattern

/**
 * The checks run in the order Wi-Fi, Ethernet, cellular, so a network reporting several transports
 * is classed by the first match. No active network, no capabilities or any exception gives NONE.
 */
fun networkTransport(context: Context): NetworkTransport {
    return try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkTransport.NONE
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return NetworkTransport.NONE

        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTransport.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkTransport.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                // The legacy subtype refines cellular: LTE gives LTE and IWLAN gives WIFI, while
                // an unlisted subtype or missing NetworkInfo falls back to plain CELLULAR.
                connectivityManager.activeNetworkInfo?.let {
                    val networkClass = toNetworkTransport(it.subtype)
                    if (networkClass != null) {
                        return networkClass
                    }
                }
                NetworkTransport.CELLULAR
            }

            else -> NetworkTransport.NONE
        }
    } catch (e: Exception) {
        NetworkTransport.NONE
    }
}

///////////////////////////////////////////////////////////////////////
// Address
///////////////////////////////////////////////////////////////////////
private val IPV4_PATTERN = Pattern.compile(
        "^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$")

/**
 * Walks every interface and address, skips loopback, and returns the first address whose family
 * matches ipv4 as judged by IPV4_PATTERN. Returns null when nothing matches or enumeration throws.
 */
fun getLocalIpAddress(ipv4: Boolean = true): String? {
    try {
        for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (addr in Collections.list(nif.inetAddresses)) {
                if (!addr.isLoopbackAddress) {
                    val sAddr = addr.hostAddress.toUpperUs()
                    val isIPv4 = IPV4_PATTERN.matcher(sAddr).matches()
                    if (isIPv4 == ipv4) {
                        // IPv6 addresses can carry a zone suffix after '%'; only the part before
                        // it is kept, and an address without '%' is returned unchanged.
                        return if (ipv4) sAddr else sAddr.substringBefore('%', sAddr)
                    }
                }
            }
        }
    } catch (e: Throwable) {
    }
    return null
}

/**
 * Resolves the host through InetAddress, which may do a DNS lookup and block the calling thread;
 * any failure yields null.
 */
val Uri.hostIpAddress: String?
    get() {
        return try {
            InetAddress.getByName(host).hostAddress
        } catch (e: Throwable) {
            null
        }
    }

///////////////////////////////////////////////////////////////////////
// Network Transport
///////////////////////////////////////////////////////////////////////
fun toNetworkTransport(networkType: Int): NetworkTransport? {
    // Maps a TelephonyManager network type to a transport class. All listed 2G and 3G types
    // collapse to CELLULAR, and any unlisted type, such as NR, returns null so that the caller
    // picks its own fallback.
    return when (networkType) {
        TelephonyManager.NETWORK_TYPE_GPRS,
        TelephonyManager.NETWORK_TYPE_EDGE -> NetworkTransport.CELLULAR

        TelephonyManager.NETWORK_TYPE_UMTS,
        TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_IDEN,
        TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkTransport.CELLULAR
        TelephonyManager.NETWORK_TYPE_LTE -> NetworkTransport.LTE
        TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkTransport.WIFI
        else -> null
    }
}

///////////////////////////////////////////////////////////////////////
// Network Connected
///////////////////////////////////////////////////////////////////////
fun isAnyNetworkConnected(context: Context, vararg types: Int): Boolean {
    // Returns true as soon as any of the given legacy ConnectivityManager types is connected; with
    // no types passed it returns false.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    for (networkType in types) {
        val networkInfo = connectivityManager.getNetworkInfo(networkType)
        if (networkInfo?.isConnected == true) {
            return true
        }
    }
    return false
}

fun isEthernetConnected(context: Context): Boolean =
    isAnyNetworkConnected(context, ConnectivityManager.TYPE_ETHERNET)

fun isMobileOrWifiConnected(context: Context): Boolean =
    isWifiConnected(context) || isMobileConnected(context)

fun isMobileConnected(context: Context): Boolean =
    isAnyNetworkConnected(context, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIMAX)

/**
 * Bluetooth counts as Wi-Fi here, just as WiMAX counts as mobile in isMobileConnected.
 */
fun isWifiConnected(context: Context): Boolean =
    isAnyNetworkConnected(context, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_BLUETOOTH)

val isWifiConnectedInApp: Boolean
    get() = isWifiConnected(PrismPlayer.requireInstance().context)

///////////////////////////////////////////////////////////////////////
// telephony
///////////////////////////////////////////////////////////////////////
fun getCarrierInfo(context: Context = PrismPlayer.requireInstance().context): TelephonyInfo? {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return null
    // simOperator is MCC then MNC, e.g. "31026" splits into "310" and "26"; a value shorter than
    // three characters makes substring throw, leaving both null.
    val mccMnc: Pair<String, String>? =
            telephonyManager.simOperator?.nullIfEmpty()?.let {
                try {
                    val mcc = it.substring(0, 3)
                    val mnc = it.substring(3)
                    mcc to mnc
                } catch (e: Throwable) {
                    null
                }
            }
    return TelephonyInfo(
            telephonyManager.isNetworkRoaming,
            mccMnc?.first,
            mccMnc?.second,
            telephonyManager.networkCountryIso?.nullIfEmpty(),
            telephonyManager.simCountryIso?.nullIfEmpty())
}
