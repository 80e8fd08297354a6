package com.dorrivan.kream.data.home;

import com.dorrivan.kream.models.home.PaginatedHomeTab;
import com.dorrivan.kream.usecase.home.GetHomeTabParam;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import pv.k_2;

/**
 * getHomeTab takes no filter, while getFilteredHomeTab needs a non-null GetHomeTabParam. Both
 * return a page directly rather than a Result.
 */
public interface HomeTabApi {

    @k_2
    Object getHomeTab(
            @NotNull Continuation<? super PaginatedHomeTab> continuation
    );
    @k_2
    Object getFilteredHomeTab(
            @NotNull GetHomeTabParam getHomeTabParam,
            @NotNull Continuation<? super PaginatedHomeTab> continuation
    );

}
