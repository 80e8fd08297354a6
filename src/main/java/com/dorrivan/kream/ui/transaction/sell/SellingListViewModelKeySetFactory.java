/*
 * Supplies the string that SellingListViewModelModule adds to Hilt's view-model key set. create
 * always returns the single instance held by InstanceHolder. get and keySet both read the key from
 * provideViewModelKey on every call, and checkNotNullFromProvides rejects a null result.
 */
package com.dorrivan.kream.ui.transaction.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SellingListViewModelKeySetFactory implements Factory<String> {
   public static SellingListViewModelKeySetFactory create() {
      return SellingListViewModelKeySetFactory.InstanceHolder.create();
   }

   public static String keySet() {
      return Preconditions.checkNotNullFromProvides(SellingListViewModelModule.SellingListViewModelKeys.provideViewModelKey());
   }

   @Override
   public String get() {
      return keySet();
   }

   /**
    * Holds the one shared factory, built when the holder class is first loaded; the factory has no
    * state, so sharing it is enough.
    */
   public static final class InstanceHolder {
      public static final SellingListViewModelKeySetFactory INSTANCE = new SellingListViewModelKeySetFactory();

      public static SellingListViewModelKeySetFactory create() {
         return INSTANCE;
      }
   }
}
