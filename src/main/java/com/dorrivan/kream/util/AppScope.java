package com.dorrivan.kream.util;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide scope singleton. The context is rebuilt on every getCoroutineContext call rather
 * than cached.
 */
@StabilityInferred(parameters = 1)
public final class AppScope implements CoroutineScope {


    @NotNull
    public static final AppScope INSTANCE = new AppScope();

    @NotNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
    }

}
