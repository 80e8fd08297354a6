/*
 * Fills the appScope and deletePostUseCase fields of a MyPostDialog that already exists.
 * injectMembers() resolves both providers and hands the values to the static setters.
 * MyPostDialogFactory also calls those setters directly. The setters write straight into the
 * fields, so the fields must stay accessible from this package.
 */
package com.dorrivan.kream.ui.social.post;

import com.dorrivan.kream.usecase.social.SocialPostSaveUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
public final class MyPostDialogMembersInjector implements MembersInjector<MyPostDialog> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<SocialPostSaveUseCase> deletePostUseCaseProvider;

  public MyPostDialogMembersInjector(Provider<CoroutineScope> appScopeProvider,
      Provider<SocialPostSaveUseCase> deletePostUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
  }

  public static MembersInjector<MyPostDialog> create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<SocialPostSaveUseCase> deletePostUseCaseProvider) {
    return new MyPostDialogMembersInjector(appScopeProvider, deletePostUseCaseProvider);
  }

  @Override
  public void injectMembers(MyPostDialog instance) {
    // Each call resolves the providers again, so injecting the same dialog twice may replace both
    // fields with different objects.
    injectAppScope(instance, appScopeProvider.get());
    injectDeletePostUseCase(instance, deletePostUseCaseProvider.get());
  }

  /**
   * Records the MyPostDialog field this static setter assigns.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.social.post.MyPostDialog.appScope")
  public static void injectAppScope(MyPostDialog instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.social.post.MyPostDialog.deletePostUseCase")
  public static void injectDeletePostUseCase(MyPostDialog instance,
      SocialPostSaveUseCase deletePostUseCase) {
    instance.deletePostUseCase = deletePostUseCase;
  }
}
