/*
 * Entry point installed in the fragment component. Hilt_NotificationFragment casts its component
 * to this type and calls its one method to inject NotificationFragment's members.
 */
package com.dorrivan.kream.ui.notification;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = NotificationFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
        FragmentComponent.class
)
public interface NotificationFragmentSubcomponent {
    void injectNotificationFragment(NotificationFragment fragment);
}
