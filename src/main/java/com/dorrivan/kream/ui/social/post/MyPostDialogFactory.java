/*
 * Creates MyPostDialog objects in two steps. It calls the no-argument constructor, then assigns
 * appScope and deletePostUseCase through MyPostDialogMembersInjector's static setters, in that
 * order. Each get() builds a new dialog and resolves both providers again.
 */
package com.dorrivan.kream.ui.social.post;

import com.dorrivan.kream.usecase.social.SocialPostSaveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPostDialogFactory implements Factory<MyPostDialog> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<SocialPostSaveUseCase> deletePostUseCaseProvider;

  public MyPostDialogFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<SocialPostSaveUseCase> deletePostUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
  }

  @Override
  public MyPostDialog get() {
    // The dialog starts with both fields unset. Only the two setter calls below fill them, so a
    // dialog taken straight from newInstance() has neither.
    MyPostDialog instance = newInstance();
    MyPostDialogMembersInjector.injectAppScope(instance, appScopeProvider.get());
    MyPostDialogMembersInjector.injectDeletePostUseCase(instance, deletePostUseCaseProvider.get());
    return instance;
  }

  public static MyPostDialogFactory create(Provider<CoroutineScope> appScopeProvider,
      Provider<SocialPostSaveUseCase> deletePostUseCaseProvider) {
    return new MyPostDialogFactory(appScopeProvider, deletePostUseCaseProvider);
  }

  public static MyPostDialog newInstance() {
    return new MyPostDialog();
  }
}
