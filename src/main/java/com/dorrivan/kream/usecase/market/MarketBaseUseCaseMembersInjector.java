/*
 * Holds one NotificationView provider and, on each injectMembers call, passes its current value to
 * UseCase_MembersInjector.injectApplication for the given GetBidsUseCase, the same call that
 * MarketBaseUseCaseFactory.get makes after construction.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing GetBidsUseCase, through UseCase_MembersInjector. The
 * MarketApi must already be in place.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketBaseUseCaseMembersInjector implements dagger.MembersInjector<GetBidsUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public MarketBaseUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static dagger.MembersInjector<GetBidsUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new MarketBaseUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetBidsUseCase instance) {
        // Nothing is stored between calls, so a second call queries appProvider again.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
