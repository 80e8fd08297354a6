package cronet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.naver.android.exoplayer2.ext.cronet";
  public static final String BUILD_TYPE = "release";
}
