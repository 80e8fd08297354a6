/*
 * Builds PullDownSelectorDialog through its no-argument constructor, so the factory needs no
 * providers. Being stateless, it is shared: create() returns the single InstanceHolder instance,
 * while each get() still makes a new dialog.
 */
package com.dorrivan.kream.ui.cs.post;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PullDownSelectorDialog_Factory implements Factory<PullDownSelectorDialog> {
  @Override
  public PullDownSelectorDialog get() {
    return newInstance();
  }

  public static PullDownSelectorDialog_Factory create() {
    return InstanceHolder.instance();
  }

  public static PullDownSelectorDialog newInstance() {
    return new PullDownSelectorDialog();
  }

  public static final class InstanceHolder {
    public static final PullDownSelectorDialog_Factory INSTANCE = new PullDownSelectorDialog_Factory();

    public static PullDownSelectorDialog_Factory instance() {
      return INSTANCE;
    }
  }
}
