/*
 * Supplies FeedCommentsActionDialog objects to Dagger through a factory that needs no
 * dependencies. One shared factory object serves every request, while each get call still builds a
 * fresh dialog.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedCommentsActionDialogFactory implements Factory<FeedCommentsActionDialog> {
  @Override
  public FeedCommentsActionDialog get() {
    return newInstance();
  }

  public static FeedCommentsActionDialogFactory create() {
    return InstanceHolder.instance();
  }

  public static FeedCommentsActionDialog newInstance() {
    return new FeedCommentsActionDialog();
  }

  // Holds the one shared factory. Because the JVM initialises a nested class lazily, INSTANCE is
  // created only when create first touches InstanceHolder.
  public static final class InstanceHolder {
    public static final FeedCommentsActionDialogFactory INSTANCE = new FeedCommentsActionDialogFactory();

    public static FeedCommentsActionDialogFactory instance() {
      return INSTANCE;
    }
  }
}
