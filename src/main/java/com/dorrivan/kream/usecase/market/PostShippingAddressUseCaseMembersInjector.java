/*
 * Passes the current NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication for an existing PostShippingAddressUseCase,
 * matching the step PostShippingAddressUseCaseFactory.get runs after construction. The MarketApi
 * comes from the constructor and is not set here.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PostShippingAddressUseCaseMembersInjector implements dagger.MembersInjector<PostShippingAddressUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public PostShippingAddressUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static dagger.MembersInjector<PostShippingAddressUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new PostShippingAddressUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PostShippingAddressUseCase instance) {
        // Makes one provider call per injection and keeps nothing between calls.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
