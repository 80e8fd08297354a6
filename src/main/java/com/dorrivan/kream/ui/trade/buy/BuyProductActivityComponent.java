/*
 * Entry point that Hilt installs into the activity component. Its one inject method sets the
 * injected members of a BuyProductActivity and is called from Hilt_BuyProductActivity.inject.
 */
package com.dorrivan.kream.ui.trade.buy;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BuyProductActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BuyProductActivityComponent {
    void inject(BuyProductActivity buyProductActivity);
}
