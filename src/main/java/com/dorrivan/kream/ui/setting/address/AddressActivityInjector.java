package com.dorrivan.kream.ui.setting.address;

/**
 * Entry point on the activity component; Hilt_AddressActivity casts to it when injecting (written in the form of
 * its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AddressActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AddressActivityInjector {
    void injectAddressActivity(AddressActivity addressActivity);
}
