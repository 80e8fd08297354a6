package com.dorrivan.kream.ui.setting.payment;

/**
 * Entry point on the activity component; Hilt_PaymentActivity casts to it when injecting (written in the form of
 * its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PaymentActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PaymentActivityInjector {
    void injectPaymentActivity(PaymentActivity paymentActivity);
}
