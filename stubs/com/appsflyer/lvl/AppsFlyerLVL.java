// Stand-in for AppsFlyer's licence-verification helper (com.appsflyer.lvl, not served), which the
// served AppsFlyer SDK 6.13.0 calls when it logs an event: a licence check, so it always refuses
// (the SDK's failure path). Only the members the SDK calls.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** The listener the SDK hands in: told of a result or of a failure. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    /** No licence server stands behind this: every check fails. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused: no licence server"));
    }
}
