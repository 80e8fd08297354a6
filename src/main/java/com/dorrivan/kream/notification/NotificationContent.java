package com.dorrivan.kream.notification;

import androidx.compose.runtime.internal.StabilityInferred;

import pv.k_2;

@StabilityInferred(parameters = 1)
public abstract class NotificationContent {
    public static final int stableValue = 0;

    @k_2
    public abstract String getMessage();

    @k_2
    public abstract String getTitle();
}
