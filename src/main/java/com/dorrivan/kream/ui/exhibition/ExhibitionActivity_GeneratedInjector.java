package com.dorrivan.kream.ui.exhibition;

import fq.e_2;

@dq.a_2(
    topLevelClass = ExhibitionActivity.class
)
@e_2
@pp.e_2(
    rp.a_2.class
)
public interface ExhibitionActivity_GeneratedInjector {
  /**
   * Called from the activity's inject() on the object that i() returns, cast to this type.
   */
  void injectExhibitionActivity(ExhibitionActivity activity);
}
