/*
 * Declares two suspending loads of a paged home tab, one with no inputs and one narrowed by a
 * GetHomeTabParam. Neither wraps its page in Result.
 */
package com.dorrivan.kream.data.home;

import com.dorrivan.kream.models.home.PaginatedHomeTab;
import com.dorrivan.kream.usecase.home.GetHomeTabParam;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface HomeTabApi {

    @Nullable
    Object getHomeTab(
            @NotNull Continuation<? super @NotNull PaginatedHomeTab> continuation
    );
    @Nullable
    Object getFilteredHomeTab(
            @NotNull GetHomeTabParam getHomeTabParam,
            @NotNull Continuation<? super @NotNull PaginatedHomeTab> continuation
    );

}
