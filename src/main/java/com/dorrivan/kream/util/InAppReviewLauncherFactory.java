package com.dorrivan.kream.util;

import com.dorrivan.kream.usecase.user.PostReviewRequiredUseCase;
import com.google.android.play.core.review.a_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Both metadata annotations are empty, so this binding has no qualifier and no scope. Every get()
 * yields a separate InAppReviewLauncher.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewLauncherFactory implements Factory<InAppReviewLauncher> {
    public final c_2<a_2> reviewManagerProvider;
    public final c_2<PostReviewRequiredUseCase> postReviewRequiredUseCaseProvider;

    public InAppReviewLauncherFactory(c_2<a_2> provider, c_2<PostReviewRequiredUseCase> provider2) {
        this.reviewManagerProvider = provider;
        this.postReviewRequiredUseCaseProvider = provider2;
    }

    public static InAppReviewLauncherFactory create(c_2<a_2> provider, c_2<PostReviewRequiredUseCase> provider2) {
        return new InAppReviewLauncherFactory(provider, provider2);
    }

    public static InAppReviewLauncher newInstance(a_2 reviewManager, PostReviewRequiredUseCase postReviewRequiredUseCase) {
        return new InAppReviewLauncher(reviewManager, postReviewRequiredUseCase);
    }

    /**
     * The a_2 instance and the use case come from their providers on each call, in constructor
     * order.
     */
    @Override
    public InAppReviewLauncher get() {
        return newInstance(this.reviewManagerProvider.get(), this.postReviewRequiredUseCaseProvider.get());
    }
}
