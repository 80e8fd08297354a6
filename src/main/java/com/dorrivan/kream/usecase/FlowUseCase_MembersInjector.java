/*
 * Fills the application field of any FlowUseCase with a NotificationView taken from a provider.
 * The static injectApplication is the part other factories reuse: they construct a use case and
 * then call it directly, so field injection follows construction.
 */
package com.dorrivan.kream.usecase;

import com.dorrivan.kream.NotificationView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FlowUseCase_MembersInjector<Parameters, Result> implements MembersInjector<FlowUseCase<Parameters, Result>> {
    public final Provider<NotificationView> applicationProvider;

    public FlowUseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(FlowUseCase<Parameters, Result> MyAnnotationClassInstance) {
        // Asks the provider on each call; whether instances share one object depends on the
        // provider.
        injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static <Parameters, Result> MembersInjector<FlowUseCase<Parameters, Result>> create(
            Provider<NotificationView> applicationProvider) {
        return new FlowUseCase_MembersInjector<Parameters, Result>(applicationProvider);
    }

    @InjectedFieldSignature(
            value = "com.dorrivan.kream.usecase.FlowUseCase.application"
    )
    public static <Parameters, Result> void injectApplication(FlowUseCase<Parameters, Result> instance,
                                                              NotificationView application) {
        // Writes the field directly, so the field must be visible from this package.
        instance.application = application;
    }
}
