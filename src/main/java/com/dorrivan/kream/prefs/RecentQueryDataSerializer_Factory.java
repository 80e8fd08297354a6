/*
 * Factory for RecentQueryDataSerializer. The serializer needs no dependencies, so one shared
 * factory object serves every request, while get still builds a new serializer each time.
 */
package com.dorrivan.kream.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentQueryDataSerializer_Factory implements Factory<RecentQueryDataSerializer> {
  @Override
  public RecentQueryDataSerializer get() {
    return newInstance();
  }

  public static RecentQueryDataSerializer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RecentQueryDataSerializer newInstance() {
    return new RecentQueryDataSerializer();
  }

  /**
   * The holder class defers creating INSTANCE until create first runs, and JVM class
   * initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    public static final RecentQueryDataSerializer_Factory INSTANCE = new RecentQueryDataSerializer_Factory();

    public static RecentQueryDataSerializer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
