/*
 * Sets the application member on a GetHaveFlowUseCase built elsewhere. It delegates to
 * FlowUseCase_MembersInjector.injectApplication, which is the same helper
 * GetHaveFlowUseCaseFactory calls.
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
public final class GetHaveFlowUseCaseMembersInjector implements MembersInjector<GetHaveFlowUseCase> {
    public final Provider<NotificationView> appProvider;

    public GetHaveFlowUseCaseMembersInjector(Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Static entry point that wraps the provider without querying it yet.
     */
    public static MembersInjector<GetHaveFlowUseCase> create(
            Provider<NotificationView> appProvider) {
        return new GetHaveFlowUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetHaveFlowUseCase instance) {
        // The provider is read here, at injection time, not when the injector is created.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
