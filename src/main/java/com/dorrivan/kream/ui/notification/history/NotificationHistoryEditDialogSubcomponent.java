/*
 * Entry point installed in the fragment component. Hilt_NotificationHistoryEditDialog casts its
 * component to this type and calls its one method to inject NotificationHistoryEditDialog's
 * members.
 */
package com.dorrivan.kream.ui.notification.history;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationHistoryEditDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
        dagger.hilt.android.components.FragmentComponent.class
)
public interface NotificationHistoryEditDialogSubcomponent {
    void injectNotificationHistoryEditDialog(NotificationHistoryEditDialog dialog);
}
