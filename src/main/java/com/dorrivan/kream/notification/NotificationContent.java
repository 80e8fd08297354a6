/*
 * Base type for notification content: subclasses supply a title and a message, either of which may
 * be null.
 */
package com.dorrivan.kream.notification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class NotificationContent {
    public static final int stableValue = 0;

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract String getTitle();
}
