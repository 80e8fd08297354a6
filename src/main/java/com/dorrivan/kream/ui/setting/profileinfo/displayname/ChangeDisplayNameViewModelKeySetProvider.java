/*
 * Supplies the ChangeDisplayNameViewModel key string for the KeySet multibinding. Both get and
 * provideKeySet read ChangeDisplayNameModule.ViewModelKeyProvider.provideViewModelKey, and create
 * returns the one instance held in KeySetProviderHolder.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChangeDisplayNameViewModelKeySetProvider implements Factory<String> {

   public static ChangeDisplayNameViewModelKeySetProvider create() {
      return ChangeDisplayNameViewModelKeySetProvider.KeySetProviderHolder.getInstance();
   }

   public static String provideKeySet() {
      // checkNotNullFromProvides throws if the module method returns null, because a provides
      // binding may not yield null.
      return Preconditions.checkNotNullFromProvides(ChangeDisplayNameModule.ViewModelKeyProvider.provideViewModelKey());
   }

   @Override
   public String get() {
      return provideKeySet();
   }

   public static final class KeySetProviderHolder {

      /**
       * Being in a nested holder class, the instance is built when the holder class is first
       * loaded, on first use.
       */
      public static final ChangeDisplayNameViewModelKeySetProvider INSTANCE = new ChangeDisplayNameViewModelKeySetProvider();

      public static ChangeDisplayNameViewModelKeySetProvider getInstance() {
         return INSTANCE;
      }
   }
}
