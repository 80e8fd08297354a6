/*
 * Adds the NotificationView to a DeleteBidsUseCase built elsewhere with its MarketApi, through the
 * same FlowUseCase_MembersInjector call that DeleteBidsUseCaseFactory.get makes.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeleteBidsUseCaseMembersInjector implements dagger.MembersInjector<DeleteBidsUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public DeleteBidsUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Returns the dagger.MembersInjector interface rather than the concrete class.
     */
    public static dagger.MembersInjector<DeleteBidsUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new DeleteBidsUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(DeleteBidsUseCase instance) {
        // appProvider is asked once per call, and nothing is cached between calls.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
