/*
 * Declares one suspending read of the user's summary, returned inside kotlin.Result so a failure
 * arrives as a value.
 */
package com.dorrivan.kream.data.mysummary;

import com.dorrivan.kream.models.my.MySummary;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface MySummaryApi {

    @Nullable
    Object getMySummary(
            @NotNull Continuation<? super @NotNull Result<MySummary>> continuation
    );

}
