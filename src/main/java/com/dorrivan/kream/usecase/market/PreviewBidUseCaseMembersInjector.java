package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing PreviewBidUseCase, via the FlowUseCase injector. The
 * MarketApi must already be set.
 */
@QualifierMetadata
@DaggerGenerated
public final class PreviewBidUseCaseMembersInjector implements np.g_2<PreviewBidUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public PreviewBidUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<PreviewBidUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new PreviewBidUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PreviewBidUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
