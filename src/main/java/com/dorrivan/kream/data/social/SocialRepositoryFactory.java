/*
 * Produces SocialRepository objects for Dagger from four dependencies: a CoroutineScope, a
 * SocialDataSource, a GetUserStyleUseCase and a NotificationView. get() pulls each from its
 * Provider and passes them, in that order, through newInstance to the repository constructor.
 */
package com.dorrivan.kream.data.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is recorded here, but the factory does no caching and returns a new
 * repository per get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialRepositoryFactory implements Factory<SocialRepository> {

    /**
     * The repository receives its CoroutineScope from the graph, so that scope's lifetime is
     * decided by whatever binds CoroutineScope, not by the repository.
     */
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<SocialDataSource> socialDataSourceProvider;
    public final Provider<GetUserStyleUseCase> userUseCaseProvider;
    /**
     * Supplies the NotificationView that fills the fourth constructor slot.
     */
    public final Provider<NotificationView> sessionUseCaseProvider;

    public SocialRepositoryFactory(Provider<CoroutineScope> scopeProvider, Provider<SocialDataSource> socialDataSourceProvider, Provider<GetUserStyleUseCase> userUseCaseProvider, Provider<NotificationView> sessionUseCaseProvider) {
        this.scopeProvider = scopeProvider;
        this.socialDataSourceProvider = socialDataSourceProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
    }

    public static SocialRepositoryFactory create(Provider<CoroutineScope> scopeProvider, Provider<SocialDataSource> socialDataSourceProvider, Provider<GetUserStyleUseCase> userUseCaseProvider, Provider<NotificationView> sessionUseCaseProvider) {
        return new SocialRepositoryFactory(scopeProvider, socialDataSourceProvider, userUseCaseProvider, sessionUseCaseProvider);
    }

    /**
     * Parameter order here must match SocialRepository's constructor and the call in get(). The
     * four types all differ, so a swap fails to compile.
     */
    public static SocialRepository newInstance(CoroutineScope scope, SocialDataSource dataSource, GetUserStyleUseCase userUseCase, NotificationView sessionUseCase) {
        return new SocialRepository(scope, dataSource, userUseCase, sessionUseCase);
    }

    @Override
    public SocialRepository get() {
        return newInstance(scopeProvider.get(), socialDataSourceProvider.get(), userUseCaseProvider.get(), sessionUseCaseProvider.get());
    }
}
