/*
 * Fills in the application member of a GetDeregisterAgreementsUseCase that already exists. It uses
 * the same FlowUseCase_MembersInjector.injectApplication step that
 * GetDeregisterAgreementsUseCaseFactory.get runs after construction.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GetDeregisterAgreementsUseCaseMembersInjector implements MembersInjector<GetDeregisterAgreementsUseCase> {
    public final Provider<NotificationView> appProvider;

    public GetDeregisterAgreementsUseCaseMembersInjector(
            Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Declared to return the MembersInjector interface, so callers rely only on injectMembers.
     */
    public static MembersInjector<GetDeregisterAgreementsUseCase> create(
            Provider<NotificationView> appProvider) {
        return new GetDeregisterAgreementsUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetDeregisterAgreementsUseCase instance) {
        // Queries appProvider on every call, so each instance receives whatever the provider
        // yields at that moment.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
