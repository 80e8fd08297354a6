/*
 * Supplies an existing ReviewBidUseCase with its NotificationView. injectMembers pulls a value
 * from the stored provider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, matching ReviewBidUseCase_Factory.get.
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
public final class ReviewBidUseCase_MembersInjector implements MembersInjector<ReviewBidUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public ReviewBidUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ReviewBidUseCase> create(Provider<NotificationView> repositoryProvider) {
        return new ReviewBidUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ReviewBidUseCase instance) {
        // Provider is queried per injection, so sharing of the value across instances follows its
        // binding.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
