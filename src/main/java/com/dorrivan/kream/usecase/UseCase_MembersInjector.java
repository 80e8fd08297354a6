/*
 * Fills the application field of any UseCase with a NotificationView from a provider, in the same
 * steps as the FlowUseCase injector. injectMembers fetches the value and injectApplication assigns
 * it.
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
public final class UseCase_MembersInjector<Parameters, Result> implements MembersInjector<UseCase<Parameters, Result>> {
    public final Provider<NotificationView> applicationProvider;

    public UseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(UseCase<Parameters, Result> MyAnnotationClassInstance) {
        // Each call asks the provider again, so the field gets whatever the provider returns at
        // that time.
        injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static <Parameters, Result> MembersInjector<UseCase<Parameters, Result>> create(
            Provider<NotificationView> applicationProvider) {
        return new UseCase_MembersInjector<Parameters, Result>(applicationProvider);
    }

    @InjectedFieldSignature(
            value = "com.dorrivan.kream.usecase.UseCase.application"
    )
    public static <Parameters, Result> void injectApplication(UseCase<Parameters, Result> instance,
                                                              NotificationView application) {
        // Overwrites any value already in the field, with no null check on either argument.
        instance.application = application;
    }
}
