/*
 * Applies member injection to a PutInventoryReturnShippingMemos built elsewhere. injectMembers
 * fetches a NotificationView from dependencyProvider and calls
 * FlowUseCase_MembersInjector.injectApplication with it and the instance, the same step the
 * factory's get performs.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PutInventoryReturnShippingMemos_MembersInjector implements MembersInjector<PutInventoryReturnShippingMemos> {
    public final Provider<NotificationView> dependencyProvider;

    public PutInventoryReturnShippingMemos_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Returns a new injector around the provider; nothing is read until injectMembers.
     */
    public static MembersInjector<PutInventoryReturnShippingMemos> create(
            Provider<NotificationView> dependencyProvider) {
        return new PutInventoryReturnShippingMemos_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PutInventoryReturnShippingMemos instance) {
        // Makes one provider request per injection.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
