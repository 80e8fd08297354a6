/*
 * Creates KicksProductBottomSheetDialog through its no-argument constructor, using one shared
 * factory object because the factory needs no inputs.
 */
package com.dorrivan.kream.ui.kicks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksProductBottomSheetDialogFactory implements Factory<KicksProductBottomSheetDialog> {
  @Override
  public KicksProductBottomSheetDialog get() {
    // Each call returns a new dialog; only the factory object is shared.
    return newInstance();
  }

  public static KicksProductBottomSheetDialogFactory create() {
    return InstanceHolder.getInstance();
  }

  public static KicksProductBottomSheetDialog newInstance() {
    return new KicksProductBottomSheetDialog();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final KicksProductBottomSheetDialogFactory INSTANCE = new KicksProductBottomSheetDialogFactory();

    public static KicksProductBottomSheetDialogFactory getInstance() {
      return INSTANCE;
    }
  }
}
