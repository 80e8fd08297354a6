/*
 * Builds GetPaginatedHomeTabUseCase objects for Dagger from a HomeTabRepository, then sets their
 * NotificationView through UseCase_MembersInjector rather than the FlowUseCase injector that
 * GetHomeTabsUseCaseFactory uses. Each get call asks both providers anew and returns a fresh
 * object.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.data.home.HomeTabRepository;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeTabsBaseUseCaseFactory implements Factory<GetPaginatedHomeTabUseCase> {
    public final javax.inject.Provider<HomeTabRepository> homeTabRepositoryProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public HomeTabsBaseUseCaseFactory(javax.inject.Provider<HomeTabRepository> homeTabRepositoryProvider,
                                      javax.inject.Provider<NotificationView> appProvider) {
        this.homeTabRepositoryProvider = homeTabRepositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetPaginatedHomeTabUseCase get() {
        // The repository goes in through the constructor, so it is in place before member
        // injection runs.
        GetPaginatedHomeTabUseCase instance = newInstance(homeTabRepositoryProvider.get());
        // Uses the same UseCase_MembersInjector call as HomeTabsBaseUseCaseMembersInjector, so
        // both paths set the NotificationView the same way.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static HomeTabsBaseUseCaseFactory create(
            javax.inject.Provider<HomeTabRepository> homeTabRepositoryProvider,
            javax.inject.Provider<NotificationView> appProvider) {
        return new HomeTabsBaseUseCaseFactory(homeTabRepositoryProvider, appProvider);
    }

    public static GetPaginatedHomeTabUseCase newInstance(HomeTabRepository homeTabRepository) {
        return new GetPaginatedHomeTabUseCase(homeTabRepository);
    }
}
