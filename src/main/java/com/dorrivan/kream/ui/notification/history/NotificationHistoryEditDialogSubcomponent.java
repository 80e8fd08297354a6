package com.dorrivan.kream.ui.notification.history;

import dq.a_2;

import fq.e_2;

@a_2(
        topLevelClass = NotificationHistoryEditDialog.class
)
@e_2
@pp.e_2(
        rp.c_2.class
)
public interface NotificationHistoryEditDialogSubcomponent {
    /**
     * Fills the dialog's injected fields; reached through inject() on first attach.
     */
    void injectNotificationHistoryEditDialog(NotificationHistoryEditDialog dialog);
}
