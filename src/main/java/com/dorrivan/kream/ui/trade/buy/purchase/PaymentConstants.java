/*
 * Holds fixed strings as public static finals under one shared INSTANCE: two names ending in
 * PACKAGE and two ending in SCHEME, paired by prefix. STABLE is stability metadata for Compose.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PaymentConstants {
    @NotNull
    public static final PaymentConstants INSTANCE = new PaymentConstants();

    @NotNull
    public static final String ISP_PACKAGE = "kvp.jjy.MispAndroid320";
    @NotNull
    public static final String KFTC_BANKPAY_PACKAGE = "com.kftc.bankpay.android";
    @NotNull
    public static final String ISP_SCHEME = "ispmobile";
    @NotNull
    public static final String KFTC_BANKPAY_SCHEME = "kftc-bankpay";
    public static final int STABLE = 0;
}
