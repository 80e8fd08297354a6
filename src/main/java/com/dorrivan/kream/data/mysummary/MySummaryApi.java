package com.dorrivan.kream.data.mysummary;

import com.dorrivan.kream.models.my.MySummary;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pv.k_2;

public interface MySummaryApi {

    /**
     * The summary comes wrapped in a Result, which holds either the value or a failure.
     */
    @k_2
    Object getMySummary(
            @NotNull Continuation<? super Result<MySummary>> continuation
    );

}
