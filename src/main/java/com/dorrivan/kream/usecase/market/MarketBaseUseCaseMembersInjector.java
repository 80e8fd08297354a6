package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing GetBidUseCase2, through UseCase_MembersInjector. The
 * MarketApi must already be in place.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketBaseUseCaseMembersInjector implements np.g_2<GetBidUseCase2> {
    public final or.c_2<NotificationView> appProvider;

    public MarketBaseUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<GetBidUseCase2> create(
            or.c_2<NotificationView> appProvider) {
        return new MarketBaseUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetBidUseCase2 instance) {
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
