/*
 * Creates InAppReviewLauncher instances for Dagger from a ReviewManager provider and a
 * PostReviewRequiredUseCase provider. create() wraps the two providers, and get() resolves them
 * and hands the values to newInstance, which calls the constructor.
 */
package com.dorrivan.kream.util;

import com.dorrivan.kream.usecase.user.PostReviewRequiredUseCase;
import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty here, unlike those on the other factories, so no qualifier
 * or scope is recorded for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewLauncherFactory implements Factory<InAppReviewLauncher> {
    public final Provider<ReviewManager> reviewManagerProvider;
    public final Provider<PostReviewRequiredUseCase> postReviewRequiredUseCaseProvider;

    public InAppReviewLauncherFactory(Provider<ReviewManager> provider, Provider<PostReviewRequiredUseCase> provider2) {
        this.reviewManagerProvider = provider;
        this.postReviewRequiredUseCaseProvider = provider2;
    }

    public static InAppReviewLauncherFactory create(Provider<ReviewManager> provider, Provider<PostReviewRequiredUseCase> provider2) {
        return new InAppReviewLauncherFactory(provider, provider2);
    }

    /**
     * Static, so a launcher can be built from values already in hand without a factory instance.
     */
    public static InAppReviewLauncher newInstance(ReviewManager reviewManager, PostReviewRequiredUseCase postReviewRequiredUseCase) {
        return new InAppReviewLauncher(reviewManager, postReviewRequiredUseCase);
    }

    /**
     * The ReviewManager instance and the use case come from their providers on each call, in constructor
     * order.
     */
    @Override
    public InAppReviewLauncher get() {
        return newInstance(this.reviewManagerProvider.get(), this.postReviewRequiredUseCaseProvider.get());
    }
}
