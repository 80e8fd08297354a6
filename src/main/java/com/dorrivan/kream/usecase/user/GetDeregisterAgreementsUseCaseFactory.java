/*
 * Builds GetDeregisterAgreementsUseCase objects for Dagger. get takes the UserApi from
 * repositoryProvider and passes it to the constructor. It then hands the new object and the
 * NotificationView from appProvider to FlowUseCase_MembersInjector.injectApplication. Construction
 * always comes first, so get never returns an instance that skipped the member step.
 */
package com.dorrivan.kream.usecase.user;

import app.params.UserApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeregisterAgreementsUseCaseFactory implements Factory<GetDeregisterAgreementsUseCase> {
    /**
     * Read once per get call, and its value becomes the only constructor argument.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public GetDeregisterAgreementsUseCaseFactory(Provider<UserApi> repositoryProvider,
                                                 Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetDeregisterAgreementsUseCase get() {
        // Each call builds a fresh instance through newInstance, and this class caches nothing
        // between calls.
        GetDeregisterAgreementsUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetDeregisterAgreementsUseCaseFactory create(
            Provider<UserApi> repositoryProvider, Provider<NotificationView> appProvider) {
        return new GetDeregisterAgreementsUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Static, so it can construct without a factory object, but it leaves out the application
     * member step that get adds.
     */
    public static GetDeregisterAgreementsUseCase newInstance(UserApi repository) {
        return new GetDeregisterAgreementsUseCase(repository);
    }
}
