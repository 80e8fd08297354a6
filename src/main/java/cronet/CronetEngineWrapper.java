package cronet;

import android.content.Context;

import androidx.annotation.Nullable;

import org.chromium.net.CronetEngine;

/** A wrapper for a {@link CronetEngine}. */
@Deprecated
public final class CronetEngineWrapper {

  /**
   * Null means no engine is available. CronetDataSourceFactory then hands every request to its
   * fallback factory.
   */
  @Nullable public final CronetEngine cronetEngine;

  public CronetEngineWrapper(Context context) {
    this(context, /* userAgent= */ null, /* enableBrotli= */ false);
  }

  public CronetEngineWrapper(Context context, @Nullable String userAgent, boolean enableBrotli) {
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
  @Nullable
  public CronetEngine getCronetEngine() {
    return cronetEngine;
  }
}
