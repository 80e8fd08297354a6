/*
 * Builds PostingManager for Dagger from eight providers: the application Context, a Moshi
 * instance, five media and social-post use cases, and an event tracker. get() resolves six
 * providers directly and wraps the image and social-post providers with DoubleCheck.lazy. It then
 * passes all eight values, in constructor order, through newInstance.
 */
package com.dorrivan.kream.util;

import android.content.Context;

import analytics.EventTracker;

import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadVodSessionUseCase;
import com.dorrivan.kream.usecase.social.GetPostVideoStatusUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class PostingManagerFactory implements Factory<PostingManager> {
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    /**
     * This provider and the social-post provider are never called in get(); each is passed to
     * DoubleCheck.lazy instead.
     */
    public final Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;
    public final Provider<PostMediaVideosUploadVodSessionUseCase> postMediaVideosUploadVodSessionUseCaseProvider;
    public final Provider<SocialPostUseCase> getSocialPostUseCaseProvider;
    public final Provider<PostMediaVideosUploadUseCase> postMediaVideosUploadUseCaseProvider;
    public final Provider<GetPostVideoStatusUseCase> getPostVideoStatusUseCaseProvider;
    public final Provider<EventTracker> analyticsLoggerProvider;

    /**
     * Parameters map to fields by position, and get() reads each field in this same order when
     * building PostingManager.
     */
    public PostingManagerFactory(Provider<Context> provider, Provider<Moshi> provider2, Provider<PostMediaImagesUseCase> provider3, Provider<PostMediaVideosUploadVodSessionUseCase> provider4, Provider<SocialPostUseCase> provider5, Provider<PostMediaVideosUploadUseCase> provider6, Provider<GetPostVideoStatusUseCase> provider7, Provider<EventTracker> provider8) {
        this.contextProvider = provider;
        this.moshiProvider = provider2;
        this.postMediaImagesUseCaseProvider = provider3;
        this.postMediaVideosUploadVodSessionUseCaseProvider = provider4;
        this.getSocialPostUseCaseProvider = provider5;
        this.postMediaVideosUploadUseCaseProvider = provider6;
        this.getPostVideoStatusUseCaseProvider = provider7;
        this.analyticsLoggerProvider = provider8;
    }

    /**
     * Only stores the providers; no dependency is created until get() runs.
     */
    public static PostingManagerFactory create(Provider<Context> provider, Provider<Moshi> provider2, Provider<PostMediaImagesUseCase> provider3, Provider<PostMediaVideosUploadVodSessionUseCase> provider4, Provider<SocialPostUseCase> provider5, Provider<PostMediaVideosUploadUseCase> provider6, Provider<GetPostVideoStatusUseCase> provider7, Provider<EventTracker> provider8) {
        return new PostingManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The two Lazy parameters are not resolved here. They arrive wrapped, so the image and
     * social-post use cases are only built when PostingManager asks for them.
     */
    public static PostingManager newInstance(Context context, Moshi kmoshi, Lazy<PostMediaImagesUseCase> postMediaImagesUseCase, PostMediaVideosUploadVodSessionUseCase postMediaVideosUploadVodSessionUseCase, Lazy<SocialPostUseCase> getSocialPostUseCase, PostMediaVideosUploadUseCase postMediaVideosUploadUseCase, GetPostVideoStatusUseCase getPostVideoStatusUseCase, EventTracker analyticsLogger) {
        return new PostingManager(context, kmoshi, postMediaImagesUseCase, postMediaVideosUploadVodSessionUseCase, getSocialPostUseCase, postMediaVideosUploadUseCase, getPostVideoStatusUseCase, analyticsLogger);
    }

    @Override
    public PostingManager get() {
        // DoubleCheck.lazy returns a Lazy that calls the wrapped provider once, on first use, and
        // hands back that same value afterwards. One PostingManager therefore keeps a single image
        // use case and a single social-post use case. The other six providers are called here on
        // every get(), and each call builds a new PostingManager.
        return newInstance(this.contextProvider.get(), this.moshiProvider.get(), DoubleCheck.lazy(this.postMediaImagesUseCaseProvider), this.postMediaVideosUploadVodSessionUseCaseProvider.get(), DoubleCheck.lazy(this.getSocialPostUseCaseProvider), this.postMediaVideosUploadUseCaseProvider.get(), this.getPostVideoStatusUseCaseProvider.get(), this.analyticsLoggerProvider.get());
    }
}
