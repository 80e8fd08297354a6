/*
 * Sets the NotificationView on a GetHomeTabsUseCase that already exists, by passing appProvider's
 * value to FlowUseCase_MembersInjector.injectApplication; the HomeTabRepository is not touched
 * here.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GetHomeTabsUseCaseMembersInjector implements dagger.MembersInjector<GetHomeTabsUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public GetHomeTabsUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static dagger.MembersInjector<GetHomeTabsUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new GetHomeTabsUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetHomeTabsUseCase instance) {
        // The provider is queried again on every call, so two injections can hand over two
        // different NotificationView objects if the provider does not always return the same one.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
