/*
 * Builds GetHomeTabsUseCase objects for Dagger in two steps: the constructor gets a
 * HomeTabRepository from one provider, then FlowUseCase_MembersInjector.injectApplication hands
 * the object the NotificationView from the other. Each get call fetches from both providers and
 * returns a new object, since the class keeps no cached instance.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.data.home.HomeTabRepository;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeTabsUseCaseFactory implements Factory<GetHomeTabsUseCase> {
    public final javax.inject.Provider<HomeTabRepository> homeTabRepositoryProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public GetHomeTabsUseCaseFactory(javax.inject.Provider<HomeTabRepository> homeTabRepositoryProvider,
                                     javax.inject.Provider<NotificationView> appProvider) {
        this.homeTabRepositoryProvider = homeTabRepositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetHomeTabsUseCase get() {
        // Construction must come first, because member injection needs an existing instance to
        // write into.
        GetHomeTabsUseCase instance = newInstance(homeTabRepositoryProvider.get());
        // This is the same NotificationView step that GetHomeTabsUseCaseMembersInjector runs on
        // its own.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetHomeTabsUseCaseFactory create(
            javax.inject.Provider<HomeTabRepository> homeTabRepositoryProvider,
            javax.inject.Provider<NotificationView> appProvider) {
        return new GetHomeTabsUseCaseFactory(homeTabRepositoryProvider, appProvider);
    }

    public static GetHomeTabsUseCase newInstance(HomeTabRepository homeTabRepository) {
        return new GetHomeTabsUseCase(homeTabRepository);
    }
}
