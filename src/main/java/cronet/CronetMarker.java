package cronet;

import com.naver.android.exoplayer2.util.i0_2;

/**
 * A marker interface.
 */
@i0_2
public interface CronetMarker {}
