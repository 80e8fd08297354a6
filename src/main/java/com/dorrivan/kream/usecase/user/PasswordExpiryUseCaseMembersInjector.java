/*
 * Injects the application member into an existing GetCreditHistoryUseCase. It relies on
 * UseCase_MembersInjector.injectApplication, the same step PasswordExpiryUseCaseFactory.get runs
 * after construction.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PasswordExpiryUseCaseMembersInjector implements MembersInjector<GetCreditHistoryUseCase> {
    public final Provider<NotificationView> appProvider;

    public PasswordExpiryUseCaseMembersInjector(Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Returns the interface type, so callers see only injectMembers.
     */
    public static MembersInjector<GetCreditHistoryUseCase> create(
            Provider<NotificationView> appProvider) {
        return new PasswordExpiryUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetCreditHistoryUseCase instance) {
        // The provider is consulted on every call, never ahead of time.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
