/*
 * Declares three suspending calls that each return a PaginatedStyleTab page. One takes no
 * arguments; the other two are driven by a GetSocialTabParam, and one of those is a search.
 */
package com.dorrivan.kream.data.social;

import com.dorrivan.kream.models.social.PaginatedStyleTab;
import com.dorrivan.kream.usecase.social.GetSocialTabParam;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface SocialTabDataSource {

    @Nullable
    Object getStyleTabs(@NotNull kotlin.coroutines.Continuation<? super @NotNull PaginatedStyleTab> continuation);

    @Nullable
    Object getStyleTabsByParam(@NotNull GetSocialTabParam getSocialTabParam, @NotNull kotlin.coroutines.Continuation<? super @NotNull PaginatedStyleTab> continuation);

    @Nullable
    Object searchStyleTab(@NotNull GetSocialTabParam getSocialTabParam, @NotNull kotlin.coroutines.Continuation<? super @NotNull PaginatedStyleTab> continuation);
}
