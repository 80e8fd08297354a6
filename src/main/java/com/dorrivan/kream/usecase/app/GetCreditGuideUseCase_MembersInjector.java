/*
 * Injects the application field of an existing GetCreditGuideUseCase. It delegates to the static
 * helper in FlowUseCase_MembersInjector, passing the NotificationView its provider returns.
 */
package com.dorrivan.kream.usecase.app;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetCreditGuideUseCase_MembersInjector implements MembersInjector<GetCreditGuideUseCase> {
    public final Provider<NotificationView> applicationProvider;

    public GetCreditGuideUseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(GetCreditGuideUseCase MyAnnotationClassInstance) {
        // Matches the second step of GetCreditGuideUseCase_Factory.get, so injecting here after
        // newInstance repeats what get does.
        FlowUseCase_MembersInjector.injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static MembersInjector<GetCreditGuideUseCase> create(
            Provider<NotificationView> applicationProvider) {
        return new GetCreditGuideUseCase_MembersInjector(applicationProvider);
    }
}
