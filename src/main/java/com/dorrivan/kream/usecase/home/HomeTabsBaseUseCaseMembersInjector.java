package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on a GetPaginatedHomeTabUseCase that already exists. The repository
 * must already have been given to its constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeTabsBaseUseCaseMembersInjector implements np.g_2<GetPaginatedHomeTabUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public HomeTabsBaseUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<GetPaginatedHomeTabUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new HomeTabsBaseUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetPaginatedHomeTabUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
