package com.dorrivan.kream.ui.exhibition;

import fq.e_2;

import rp.c_2;

@dq.a_2(
    topLevelClass = ExhibitionFragment.class
)
@e_2
@pp.e_2(
    c_2.class
)
public interface ExhibitionFragment_GeneratedInjector {
  /**
   * Called from the fragment's inject() on the object that i() returns, cast to this type.
   */
  void injectExhibitionFragment(ExhibitionFragment fragment);
}
