package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing DeleteBidsUseCase, via the FlowUseCase injector. The
 * MarketApi is not touched.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeleteBidsUseCaseMembersInjector implements np.g_2<DeleteBidsUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public DeleteBidsUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<DeleteBidsUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new DeleteBidsUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(DeleteBidsUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
