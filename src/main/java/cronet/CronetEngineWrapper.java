package cronet;

import android.content.Context;

import j.o0_2;

import org.chromium.net.CronetEngine;

/** A wrapper for a {@link CronetEngine}. */
@Deprecated
public final class CronetEngineWrapper {

  /**
   * Null means no engine is available. CronetDataSourceFactory then hands every request to its
   * fallback factory.
   */
  @o0_2 public final CronetEngine cronetEngine;

  public CronetEngineWrapper(Context context) {
    this(context, /* userAgent= */ null, /* enableBrotli= */ false);
  }

  public CronetEngineWrapper(Context context, @o0_2 String userAgent, boolean enableBrotli) {
    // Created once here. getCronetEngine returns this same reference on every call.
    cronetEngine = CronetEngines.create(context, userAgent, enableBrotli);
  }

  /**
   * Wraps an existing {@link CronetEngine}.
   */
  public CronetEngineWrapper(CronetEngine cronetEngine) {
    this.cronetEngine = cronetEngine;
  }

  /** Returns a {@link CronetEngine}, if available. Returns null otherwise. */
  @o0_2
  public CronetEngine getCronetEngine() {
    return cronetEngine;
  }
}
