/*
 * Entry point on the activity component; Hilt_InvalidUserActivity.inject casts the component to it
 * and calls inject to fill the activity's fields.
 */
package com.dorrivan.kream.ui.account.invalid;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = InvalidUserActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
        value = {dagger.hilt.android.components.ActivityComponent.class}
)
public interface InvalidUserActivity_GeneratedInjector {
    void inject(InvalidUserActivity invalidUserActivity);
}
