/*
 * Assembles a SocialFeedLoader for Dagger from nine use cases and one SocialTabDataSource. Each
 * dependency sits behind its own Provider. get() resolves all ten in a fixed order and passes them
 * positionally through newInstance to the SocialFeedLoader constructor. The factory holds no other
 * state, so two get() calls yield two independent loaders.
 */
package com.dorrivan.kream.data.social;

import com.dorrivan.kream.usecase.search.PostSearchUseCase;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase;
import com.dorrivan.kream.usecase.social.GetPagedDetailPostUseCase;
import com.dorrivan.kream.usecase.social.GetPostsVideosUseCase;
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase;
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase;
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Declared with the Singleton scope, but get() constructs a new loader on every call, so keeping
 * one instance alive is left to the component.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialPostDetailRepositoryFactory implements Factory<SocialFeedLoader> {

    /**
     * Each Provider is matched to its constructor slot purely by position in the argument lists.
     * Its type parameter, not the field name, tells which dependency it yields.
     */
    public final Provider<GetProfileFeedUseCase> getPostUseCaseProvider;
    public final Provider<SocialTabDataSource> tabRepositoryProvider;
    public final Provider<GetFeedHomeUseCase> likeUseCaseProvider;
    public final Provider<GetFeedByTagUseCase> bookmarkUseCaseProvider;
    public final Provider<GetProductFeedUseCase> followUseCaseProvider;
    public final Provider<GetBrandTaggedPostsUseCase> blockUseCaseProvider;
    public final Provider<GetUserStyleUseCase> userUseCaseProvider;
    public final Provider<GetPagedDetailPostUseCase> detailPostUseCaseProvider;
    public final Provider<GetPostsVideosUseCase> viewUseCaseProvider;
    public final Provider<PostSearchUseCase> searchUseCaseProvider;

    /**
     * Stores the ten providers without calling them, so no dependency is built until get() runs.
     */
    public SocialPostDetailRepositoryFactory(Provider<GetProfileFeedUseCase> getPostUseCaseProvider, Provider<SocialTabDataSource> tabRepositoryProvider, Provider<GetFeedHomeUseCase> likeUseCaseProvider, Provider<GetFeedByTagUseCase> bookmarkUseCaseProvider, Provider<GetProductFeedUseCase> followUseCaseProvider, Provider<GetBrandTaggedPostsUseCase> blockUseCaseProvider, Provider<GetUserStyleUseCase> userUseCaseProvider, Provider<GetPagedDetailPostUseCase> detailPostUseCaseProvider, Provider<GetPostsVideosUseCase> viewUseCaseProvider, Provider<PostSearchUseCase> searchUseCaseProvider) {
        this.getPostUseCaseProvider = getPostUseCaseProvider;
        this.tabRepositoryProvider = tabRepositoryProvider;
        this.likeUseCaseProvider = likeUseCaseProvider;
        this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
        this.followUseCaseProvider = followUseCaseProvider;
        this.blockUseCaseProvider = blockUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.detailPostUseCaseProvider = detailPostUseCaseProvider;
        this.viewUseCaseProvider = viewUseCaseProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
    }

    /**
     * Static creation point taking the same ten providers in the same order as the constructor.
     */
    public static SocialPostDetailRepositoryFactory create(Provider<GetProfileFeedUseCase> getPostUseCaseProvider, Provider<SocialTabDataSource> tabRepositoryProvider, Provider<GetFeedHomeUseCase> likeUseCaseProvider, Provider<GetFeedByTagUseCase> bookmarkUseCaseProvider, Provider<GetProductFeedUseCase> followUseCaseProvider, Provider<GetBrandTaggedPostsUseCase> blockUseCaseProvider, Provider<GetUserStyleUseCase> userUseCaseProvider, Provider<GetPagedDetailPostUseCase> detailPostUseCaseProvider, Provider<GetPostsVideosUseCase> viewUseCaseProvider, Provider<PostSearchUseCase> searchUseCaseProvider) {
        return new SocialPostDetailRepositoryFactory(getPostUseCaseProvider, tabRepositoryProvider, likeUseCaseProvider, bookmarkUseCaseProvider, followUseCaseProvider, blockUseCaseProvider, userUseCaseProvider, detailPostUseCaseProvider, viewUseCaseProvider, searchUseCaseProvider);
    }

    /**
     * Arguments go straight to the SocialFeedLoader constructor in this order. Changing a
     * dependency means editing the constructor, this signature and the call in get() together. All
     * ten parameter types differ, so a swapped pair fails to compile instead of passing a wrong
     * value.
     */
    public static SocialFeedLoader newInstance(GetProfileFeedUseCase getPostUseCase, SocialTabDataSource tabRepository, GetFeedHomeUseCase likeUseCase, GetFeedByTagUseCase bookmarkUseCase, GetProductFeedUseCase followUseCase, GetBrandTaggedPostsUseCase blockUseCase, GetUserStyleUseCase userUseCase, GetPagedDetailPostUseCase detailPostUseCase, GetPostsVideosUseCase viewUseCase, PostSearchUseCase searchUseCase) {
        return new SocialFeedLoader(getPostUseCase, tabRepository, likeUseCase, bookmarkUseCase, followUseCase, blockUseCase, userUseCase, detailPostUseCase, viewUseCase, searchUseCase);
    }

    @Override
    public SocialFeedLoader get() {
        // Resolves every provider anew on each call, left to right, so each loader gets whatever
        // instances those providers return at that moment.
        return newInstance(getPostUseCaseProvider.get(), tabRepositoryProvider.get(), likeUseCaseProvider.get(), bookmarkUseCaseProvider.get(), followUseCaseProvider.get(), blockUseCaseProvider.get(), userUseCaseProvider.get(), detailPostUseCaseProvider.get(), viewUseCaseProvider.get(), searchUseCaseProvider.get());
    }
}
