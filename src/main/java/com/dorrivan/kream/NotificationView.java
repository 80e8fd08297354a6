/*
 * Describes the callbacks a notification screen provides. It supplies the current user id, and it
 * is told to log out, show unread counts, store a config hash, and handle exceptions or error
 * bodies. DefaultImpls lets callers invoke updateUnreadCount with the count omitted.
 */
package com.dorrivan.kream;

import com.dorrivan.kream.models.notification.NotificationCount;
import com.dorrivan.kream.retrofit.ErrorBody;

import org.jetbrains.annotations.NotNull;

public interface NotificationView {
    @org.jetbrains.annotations.Nullable
    String getCurrentUserId();

    void logout();

    void updateUnreadCount(@org.jetbrains.annotations.Nullable NotificationCount notificationCount);

    void updateConfigHash(@NotNull String configHash);

    void handleException(@NotNull Exception exception);

    void handleErrorBody(@org.jetbrains.annotations.Nullable ErrorBody errorBody);

    final class DefaultImpls {
        /**
         * Calls updateUnreadCount, using null for the count when bit 1 of the mask is set.
         */
        public static void updateUnreadCount(NotificationView delegate, NotificationCount notificationCount, int mask, Object obj) {
            // A non-null last argument marks a super call, and this helper refuses it instead of
            // delegating.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUnreadCount");
            } else {
                // For example, mask 1 forwards null even if a count was passed, while mask 0
                // forwards the given count unchanged.
                if ((mask & 1) != 0) {
                    notificationCount = null;
                }

                delegate.updateUnreadCount(notificationCount);
            }
        }
    }

}
