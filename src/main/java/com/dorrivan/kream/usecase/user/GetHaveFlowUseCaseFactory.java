/*
 * Produces GetHaveFlowUseCase instances in two ordered steps. get first constructs one around the
 * UserHaveRepository taken from repositoryProvider. It then sets its application member from
 * appProvider through FlowUseCase_MembersInjector.injectApplication. Both providers are asked
 * exactly once per get call.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.user.UserHaveRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHaveFlowUseCaseFactory implements Factory<GetHaveFlowUseCase> {
    /**
     * Supplies the repository the use case is constructed with, and it is queried anew on each
     * get.
     */
    public final Provider<UserHaveRepository> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public GetHaveFlowUseCaseFactory(Provider<UserHaveRepository> repositoryProvider,
                                     Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetHaveFlowUseCase get() {
        // A new object per call, with no reuse across get calls.
        GetHaveFlowUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetHaveFlowUseCaseFactory create(Provider<UserHaveRepository> repositoryProvider,
                                                   Provider<NotificationView> appProvider) {
        return new GetHaveFlowUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Covers only the constructor; callers using it directly must apply the application member
     * themselves, as get does on the next line.
     */
    public static GetHaveFlowUseCase newInstance(UserHaveRepository repository) {
        return new GetHaveFlowUseCase(repository);
    }
}
