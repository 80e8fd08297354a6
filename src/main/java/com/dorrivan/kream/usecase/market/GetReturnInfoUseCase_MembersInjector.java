/*
 * Supplies an already constructed GetReturnInfoUseCase with its NotificationView. injectMembers
 * takes a value from the stored provider and hands it, together with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetReturnInfoUseCase_MembersInjector implements MembersInjector<GetReturnInfoUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public GetReturnInfoUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetReturnInfoUseCase> create(Provider<NotificationView> repositoryProvider) {
        return new GetReturnInfoUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetReturnInfoUseCase instance) {
        // The provider is asked at each injection rather than once at construction, so whether
        // instances share a value is decided by that provider's binding.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
