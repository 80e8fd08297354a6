/*
 * Hilt entry point in the activity component, through which
 * Hilt_RequestInventorySellActivity.inject fills the activity's fields.
 */
package com.dorrivan.kream.ui.trade.inventory;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RequestInventorySellActivityComponent {
    void inject(RequestInventorySellActivity activity);
}
