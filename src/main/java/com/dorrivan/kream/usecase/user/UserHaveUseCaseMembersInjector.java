/*
 * Sets the application member of an existing GetUserHaveFlowUseCase. It goes through
 * FlowUseCase_MembersInjector.injectApplication with the value from appProvider.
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
public final class UserHaveUseCaseMembersInjector implements MembersInjector<GetUserHaveFlowUseCase> {
    public final Provider<NotificationView> appProvider;

    public UserHaveUseCaseMembersInjector(Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Wraps the provider without calling it and returns the interface type.
     */
    public static MembersInjector<GetUserHaveFlowUseCase> create(
            Provider<NotificationView> appProvider) {
        return new UserHaveUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetUserHaveFlowUseCase instance) {
        // One provider read per instance, at injection time.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
