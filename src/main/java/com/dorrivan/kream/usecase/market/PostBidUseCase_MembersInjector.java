package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

@e_2
@s_2
public final class PostBidUseCase_MembersInjector implements g_2<PostBidUseCase> {
    public final c_2<NotificationView> repositoryProvider;

    public PostBidUseCase_MembersInjector(c_2<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static g_2<PostBidUseCase> create(c_2<NotificationView> repositoryProvider) {
        return new PostBidUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PostBidUseCase instance) {
        // Reads repositoryProvider on every call and never caches the result.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
