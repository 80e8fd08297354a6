/*
 * Sets only the NotificationView on an already built GetPaginatedHomeTabUseCase, through
 * UseCase_MembersInjector, and leaves its HomeTabRepository as the constructor set it.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeTabsBaseUseCaseMembersInjector implements dagger.MembersInjector<GetPaginatedHomeTabUseCase> {
    /**
     * Held for the injector's lifetime and read once per injectMembers call.
     */
    public final javax.inject.Provider<NotificationView> appProvider;

    public HomeTabsBaseUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static dagger.MembersInjector<GetPaginatedHomeTabUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new HomeTabsBaseUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetPaginatedHomeTabUseCase instance) {
        // appProvider.get runs on each call, and its value is passed straight on without being
        // stored in this class.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
