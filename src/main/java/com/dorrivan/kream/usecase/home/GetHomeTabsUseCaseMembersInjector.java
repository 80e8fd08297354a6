package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing GetHomeTabsUseCase. This goes through the FlowUseCase
 * injector, matching GetHomeTabsUseCaseFactory.
 */
@QualifierMetadata
@DaggerGenerated
public final class GetHomeTabsUseCaseMembersInjector implements np.g_2<GetHomeTabsUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public GetHomeTabsUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<GetHomeTabsUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new GetHomeTabsUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetHomeTabsUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
