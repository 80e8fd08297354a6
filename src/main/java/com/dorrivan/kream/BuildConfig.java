package com.dorrivan.kream;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.dorrivan.kream";
  // the flavor the other paging sources have inlined ("real" == "dev")
  public static final String FLAVOR = "real";
}
