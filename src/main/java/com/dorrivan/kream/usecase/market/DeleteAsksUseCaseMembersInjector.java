/*
 * Sets the NotificationView on a DeleteAsksUseCase that was already constructed with its
 * MarketApi, using FlowUseCase_MembersInjector as DeleteAsksUseCaseFactory.get does.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAsksUseCaseMembersInjector implements dagger.MembersInjector<DeleteAsksUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public DeleteAsksUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * create and the constructor do the same thing; create returns the interface type.
     */
    public static dagger.MembersInjector<DeleteAsksUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new DeleteAsksUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(DeleteAsksUseCase instance) {
        // The provider is called on each injection, and its value is not stored here.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
