/*
 * Entry point in the activity component whose single method injects SellProductActivity;
 * Hilt_SellProductActivity calls it once.
 */
package com.dorrivan.kream.ui.trade.sell;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SellProductActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SellProductActivityComponent {
    void injectSellProductActivity(SellProductActivity sellProductActivity);
}
