package com.naver.prismplayer;

public final class BuildConfig {
  // the version PrismPlayer.versionName reports
  public static final String VERSION_NAME = "4.2402.1";
}
