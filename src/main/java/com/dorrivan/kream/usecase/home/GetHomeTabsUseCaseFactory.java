package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.data.home.HomeTabRepository;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a GetHomeTabsUseCase from a HomeTabRepository, then sets its application through
 * FlowUseCase_MembersInjector rather than UseCase_MembersInjector.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeTabsUseCaseFactory implements Factory<GetHomeTabsUseCase> {
    public final or.c_2<HomeTabRepository> homeTabRepositoryProvider;

    public final or.c_2<NotificationView> appProvider;

    public GetHomeTabsUseCaseFactory(or.c_2<HomeTabRepository> homeTabRepositoryProvider,
                                     or.c_2<NotificationView> appProvider) {
        this.homeTabRepositoryProvider = homeTabRepositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetHomeTabsUseCase get() {
        // The instance is constructed before injection because the application is set on the
        // finished object.
        GetHomeTabsUseCase instance = newInstance(homeTabRepositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetHomeTabsUseCaseFactory create(
            or.c_2<HomeTabRepository> homeTabRepositoryProvider,
            or.c_2<NotificationView> appProvider) {
        return new GetHomeTabsUseCaseFactory(homeTabRepositoryProvider, appProvider);
    }

    /**
     * No application is injected here. Call get() to get a fully prepared instance.
     */
    public static GetHomeTabsUseCase newInstance(HomeTabRepository homeTabRepository) {
        return new GetHomeTabsUseCase(homeTabRepository);
    }
}
