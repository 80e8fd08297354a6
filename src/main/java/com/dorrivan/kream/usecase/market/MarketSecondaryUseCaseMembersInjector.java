package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing GetDeferredBidUseCase, through UseCase_MembersInjector.
 * The MarketApi must already have been passed to the constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketSecondaryUseCaseMembersInjector implements np.g_2<GetDeferredBidUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public MarketSecondaryUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<GetDeferredBidUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new MarketSecondaryUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetDeferredBidUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
