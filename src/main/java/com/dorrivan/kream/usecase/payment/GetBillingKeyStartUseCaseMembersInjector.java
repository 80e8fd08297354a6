/*
 * Completes a GetBillingKeyStartUseCase built elsewhere. injectMembers takes a NotificationView
 * from sessionProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication. This is the same step the factory runs right
 * after constructing one.
 */
package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetBillingKeyStartUseCaseMembersInjector
        implements MembersInjector<GetBillingKeyStartUseCase> {
    public final Provider<NotificationView> sessionProvider;

    public GetBillingKeyStartUseCaseMembersInjector(
            Provider<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<GetBillingKeyStartUseCase> create(
            Provider<NotificationView> sessionProvider) {
        return new GetBillingKeyStartUseCaseMembersInjector(sessionProvider);
    }

    /**
     * Nothing is checked or returned; the whole effect lies in the injectApplication call.
     */
    @Override
    public void injectMembers(GetBillingKeyStartUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
