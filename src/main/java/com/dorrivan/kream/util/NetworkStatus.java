/*
 * Judges network reachability from the active network's capabilities and, failing that, from
 * global settings. hasInternetConnection and isWifiConnected each accept a cellular or Wi-Fi
 * transport or the INTERNET or VALIDATED capability, else return true when airplane mode is off
 * and mobile_data or wifi_on is positive; isNetworkAvailable accepts either. The $default variants
 * fetch the system ConnectivityManager when bit 0 of the mask is set, as for a Kotlin default
 * argument. Settings.Global.getInt without a default throws SettingNotFoundException for an absent
 * setting.
 */
package com.dorrivan.kream.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkStatus {

    public static final boolean isAirplaneModeOn(@NotNull Context ctx) throws Settings.SettingNotFoundException {
        // Any positive value counts as on.
        return
                Settings.Global.getInt(
                        ctx.getContentResolver(),
                        Settings.Global.AIRPLANE_MODE_ON
                ) > 0;
    }

    public static final boolean hasInternetConnection(
            @NotNull Context ctx,
            @Nullable ConnectivityManager cm
    ) throws Settings.SettingNotFoundException {
        // A null manager leaves capabilities null and goes straight to the settings fallback.
        NetworkCapabilities capabilities = cm != null ? cm.getNetworkCapabilities(cm.getActiveNetwork()) : null;
        // The INTERNET check alone makes a Wi-Fi network pass here too; the fallback reads
        // settings only, so mobile_data on with airplane mode off returns true even with no active
        // network.
        return
                (capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
                        || (!NetworkStatus.isAirplaneModeOn(ctx) &&
                        Settings.Global.getInt(
                                ctx.getContentResolver(),
                                "mobile_data"
                        ) > 0);
    }

    public static boolean hasInternetConnection$default(
            Context ctx, ConnectivityManager cm,
            int i, Object o
    ) throws Settings.SettingNotFoundException {
        if ((i & 1) != 0) {
            cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return NetworkStatus.hasInternetConnection(ctx, cm);
    }

    public static final boolean isNetworkAvailable(@NotNull Context ctx) throws Settings.SettingNotFoundException {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // False at once without a ConnectivityManager; isWifiConnected runs only when
        // hasInternetConnection is false.
        return cm != null
                && (NetworkStatus.hasInternetConnection(ctx, cm) || NetworkStatus.isWifiConnected(ctx, cm));
    }

    public static final boolean isWifiConnected(
            @NotNull Context ctx,
            @Nullable ConnectivityManager cm
    ) throws Settings.SettingNotFoundException {
        NetworkCapabilities capabilities = cm != null ? cm.getNetworkCapabilities(cm.getActiveNetwork()) : null;
        // Same shape as hasInternetConnection, with Wi-Fi transport and wifi_on in place of
        // cellular and mobile_data.
        return
                (capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
                        || (!NetworkStatus.isAirplaneModeOn(ctx) &&
                        Settings.Global.getInt(
                                ctx.getContentResolver(),
                                "wifi_on"
                        ) > 0);

    }

    public static boolean isWifiConnected$default(
            Context ctx, ConnectivityManager cm,
            int i, Object o
    ) throws Settings.SettingNotFoundException {
        if ((i & 1) != 0) {
            cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return NetworkStatus.isWifiConnected(ctx, cm);
    }

}
