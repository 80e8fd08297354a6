package cronet;

import com.naver.android.exoplayer2.util.UnstableApi;

/**
 * A marker interface.
 */
@UnstableApi
public interface CronetMarker {}
