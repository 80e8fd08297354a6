/*
 * Adds the NotificationView to a PreviewAskUseCase already built with its MarketApi, using the
 * FlowUseCase_MembersInjector call that PreviewAskUseCaseFactory.get also makes.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreviewAskUseCaseMembersInjector implements dagger.MembersInjector<PreviewAskUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public PreviewAskUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Returned as the dagger.MembersInjector interface.
     */
    public static dagger.MembersInjector<PreviewAskUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new PreviewAskUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PreviewAskUseCase instance) {
        // appProvider is read once per call, and its value is not stored here.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
