/*
 * Sets the NotificationView on an existing PreviewBidUseCase through FlowUseCase_MembersInjector,
 * mirroring the second step of PreviewBidUseCaseFactory.get; the MarketApi stays as the
 * constructor set it.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreviewBidUseCaseMembersInjector implements dagger.MembersInjector<PreviewBidUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public PreviewBidUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Typed as the dagger.MembersInjector interface, not as this class.
     */
    public static dagger.MembersInjector<PreviewBidUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new PreviewBidUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PreviewBidUseCase instance) {
        // Each call asks appProvider again, and nothing is cached.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
