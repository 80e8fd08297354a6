/*
 * Paging source that serves one already-loaded social post as a single-item style feed. Each load
 * reports an initial-load success through onEvent and returns a page with no previous or next key,
 * so paging ends after it. getRefreshKey returns null, so a refresh starts over and yields the
 * same post.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.dorrivan.kream.models.social.SocialPost;
import com.dorrivan.kream.models.social.StyleFeedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StyleFeedPagingSource extends PagingSource<String, StyleFeedItem> {
    public static final int $stable = 8;

    @NotNull
    public final SocialPost socialPost;
    @NotNull
    public final Function1<KicksLoadState, Unit> onEvent;

    public StyleFeedPagingSource(@NotNull SocialPost socialPost, @NotNull Function1<? super KicksLoadState, Unit> onEvent) {
        this.socialPost = socialPost;
        // The cast narrows the wildcard type; the callback only ever receives KicksLoadState
        // values.
        this.onEvent = (Function1<KicksLoadState, Unit>) onEvent;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Object load(@NotNull PagingSource.LoadParams<String> loadParams, @NotNull Continuation<? super LoadResult<String, StyleFeedItem>> continuation) {
        // Reported on every load call and before the page is built, not only on the first load.
        onEvent.invoke(KicksLoadState.InitLoadSuccessState.INSTANCE);

        // A single page that holds only the given post, with no previous or next key.
        List<StyleFeedItem> list = java.util.Collections.singletonList(new StyleFeedItem(null, socialPost.getSocialUser(), socialPost, null));

        return new LoadResult.Page<>(list, null, null);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public String getRefreshKey(@NotNull PagingState<String, StyleFeedItem> state) {
        // With no refresh key, a refresh runs an initial load again, which returns the same single
        // post.
        return null;
    }
}
