/*
 * Sets the NotificationView on an existing GetDeferredBidUseCase through UseCase_MembersInjector,
 * repeating the step MarketSecondaryUseCaseFactory.get takes after construction; its MarketApi is
 * left alone.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarketSecondaryUseCaseMembersInjector implements dagger.MembersInjector<GetDeferredBidUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public MarketSecondaryUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Typed as the dagger.MembersInjector interface.
     */
    public static dagger.MembersInjector<GetDeferredBidUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new MarketSecondaryUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetDeferredBidUseCase instance) {
        // appProvider is read afresh on each call, and its value is not kept.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
