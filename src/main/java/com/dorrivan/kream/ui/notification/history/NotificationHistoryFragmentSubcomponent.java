/*
 * Entry point installed in the fragment component. Hilt_NotificationHistoryFragment casts its
 * component to this type and calls its one method to inject NotificationHistoryFragment's members.
 */
package com.dorrivan.kream.ui.notification.history;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationHistoryFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
        dagger.hilt.android.components.FragmentComponent.class
)
public interface NotificationHistoryFragmentSubcomponent {
    void injectNotificationHistoryFragment(NotificationHistoryFragment fragment);
}
