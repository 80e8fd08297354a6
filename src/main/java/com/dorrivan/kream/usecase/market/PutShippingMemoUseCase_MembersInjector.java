/*
 * Completes an already constructed PutShippingMemoUseCase. injectMembers retrieves a
 * NotificationView from the stored provider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, mirroring what PutShippingMemoUseCase_Factory.get
 * does after construction.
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
public final class PutShippingMemoUseCase_MembersInjector implements MembersInjector<PutShippingMemoUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public PutShippingMemoUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PutShippingMemoUseCase> create(
            Provider<NotificationView> repositoryProvider) {
        return new PutShippingMemoUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PutShippingMemoUseCase instance) {
        // The provider is queried at each injection rather than once, so whether instances share a
        // value depends on its binding.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
