/*
 * Builds HTTP data sources for the player. Each call to c asks the engine wrapper for a Cronet
 * engine. When one exists, c creates a Cronet-backed source with the stored executor, timeouts and
 * redirect flag; otherwise it delegates to the fallback factory. Every constructor funnels into
 * the last one, which only stores its arguments. The shorter constructors fill in 8-second
 * timeouts, no transfer listener and no redirect reset, and, when given a user agent instead of a
 * factory, they build a default fallback factory from it.
 */
package cronet;

import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.upstream.TransferListener;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * A {@link HttpDataSource.a_2} that produces {@link CronetDataSource} instances, or falls back to
 * another factory when no {@link CronetEngine} is available.
 */
@Deprecated
public final class CronetDataSourceFactory extends HttpDataSource.a_2 {

  /**
   * Queried on every call to c; a null engine there selects the fallback path.
   */
  public final CronetEngineWrapper engineProvider;
  public final Executor executor;
  /**
   * Attached to each Cronet source that c creates; null means nothing is attached.
   */
  @Nullable
  public final TransferListener transferListener;
  public final int connectTimeoutMs;
  public final int readTimeoutMs;
  public final boolean resetTimeoutOnRedirects;
  /**
   * Used only when the wrapper has no engine, in which case c calls its a method once per
   * requested source.
   */
  public final HttpDataSource.b_2 fallbackFactory;

  /**
   * 8 * 1000 = 8000 ms, used by the constructors that take no timeout arguments.
   */
  public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;
  public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider, Executor executor, HttpDataSource.b_2 fallbackFactory) {
    this(
        engineProvider,
        executor,
        /* transferListener= */ null,
        DEFAULT_CONNECT_TIMEOUT_MILLIS,
        DEFAULT_READ_TIMEOUT_MILLIS,
        /* resetTimeoutOnRedirects= */ false,
        fallbackFactory);
  }

  public CronetDataSourceFactory(CronetEngineWrapper engineProvider, Executor executor) {
    // Delegates with a null user agent, which then goes to the fallback builder through k.
    this(engineProvider, executor, /* userAgent= */ (String) null);
  }

  /**
   * The fallback factory is built from DefaultHttpDataSource.b_2 with userAgent passed to k; timeouts for the
   * fallback are not set here.
   */
  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider, Executor executor, @Nullable String userAgent) {
    this(
        engineProvider,
        executor,
        /* transferListener= */ null,
        DEFAULT_CONNECT_TIMEOUT_MILLIS,
        DEFAULT_READ_TIMEOUT_MILLIS,
        /* resetTimeoutOnRedirects= */ false,
        new DefaultHttpDataSource.b_2().k(userAgent));
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      int connectTimeoutMs,
      int readTimeoutMs,
      boolean resetTimeoutOnRedirects,
      @Nullable String userAgent) {
    // The same timeouts reach both paths: the Cronet source through the stored fields, and the
    // fallback builder through e for connect and i for read.
    this(
        engineProvider,
        executor,
        /* transferListener= */ null,
        connectTimeoutMs,
        readTimeoutMs,
        resetTimeoutOnRedirects,
        new DefaultHttpDataSource.b_2()
            .k(userAgent)
            .e(connectTimeoutMs)
            .i(readTimeoutMs));
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      int connectTimeoutMs,
      int readTimeoutMs,
      boolean resetTimeoutOnRedirects,
      HttpDataSource.b_2 fallbackFactory) {
    // The given fallback factory is used as is, so the timeouts here affect only the Cronet
    // sources.
    this(
        engineProvider,
        executor,
        /* transferListener= */ null,
        connectTimeoutMs,
        readTimeoutMs,
        resetTimeoutOnRedirects,
        fallbackFactory);
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      @Nullable TransferListener transferListener,
      HttpDataSource.b_2 fallbackFactory) {
    // Keeps the default timeouts, but takes both the listener and the fallback factory from the
    // caller.
    this(
        engineProvider,
        executor,
        transferListener,
        DEFAULT_CONNECT_TIMEOUT_MILLIS,
        DEFAULT_READ_TIMEOUT_MILLIS,
        /* resetTimeoutOnRedirects= */ false,
        fallbackFactory);
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      @Nullable TransferListener transferListener) {
    this(engineProvider, executor, transferListener, /* userAgent= */ (String) null);
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      @Nullable TransferListener transferListener,
      @Nullable String userAgent) {
    // The listener is stored here and also passed to the fallback builder through j, so it reaches
    // both kinds of source.
    this(
        engineProvider,
        executor,
        transferListener,
        DEFAULT_CONNECT_TIMEOUT_MILLIS,
        DEFAULT_READ_TIMEOUT_MILLIS,
        /* resetTimeoutOnRedirects= */ false,
        new DefaultHttpDataSource.b_2()
            .k(userAgent)
            .j(transferListener));
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      @Nullable TransferListener transferListener,
      int connectTimeoutMs,
      int readTimeoutMs,
      boolean resetTimeoutOnRedirects,
      @Nullable String userAgent) {
    // Combines the listener, user agent and timeouts on the fallback builder, so that builder gets
    // the same settings as the Cronet path.
    this(
        engineProvider,
        executor,
        transferListener,
        connectTimeoutMs,
        readTimeoutMs,
        resetTimeoutOnRedirects,
        new DefaultHttpDataSource.b_2()
            .k(userAgent)
            .j(transferListener)
            .e(connectTimeoutMs)
            .i(readTimeoutMs));
  }

  public CronetDataSourceFactory(
      CronetEngineWrapper engineProvider,
      Executor executor,
      @Nullable TransferListener transferListener,
      int connectTimeoutMs,
      int readTimeoutMs,
      boolean resetTimeoutOnRedirects,
      HttpDataSource.b_2 fallbackFactory) {
    this.engineProvider = engineProvider;
    this.executor = executor;
    this.transferListener = transferListener;
    this.connectTimeoutMs = connectTimeoutMs;
    this.readTimeoutMs = readTimeoutMs;
    this.resetTimeoutOnRedirects = resetTimeoutOnRedirects;
    this.fallbackFactory = fallbackFactory;
  }

  /**
   * Decides per call, not per factory, so the result depends on the engine at the time of the
   * call. The request properties passed in become the defaults of the new Cronet source. The other
   * fixed arguments (3, false, null) are identical for every source built here.
   */
  @Override
  @SuppressWarnings("deprecation")
  public HttpDataSource c(
      HttpDataSource.c_2 defaultRequestProperties) {
    CronetEngine cronetEngine = engineProvider.getCronetEngine();
    if (cronetEngine == null) {
      // No Cronet engine is available, so the fallback factory creates the data source.
      return fallbackFactory.a();
    }
    CronetDataSource dataSource =
        new CronetDataSource(
            cronetEngine,
            executor,
            3,
            connectTimeoutMs,
            readTimeoutMs,
            resetTimeoutOnRedirects,
            false,
            null,
            defaultRequestProperties,
            null,
            false);
    // The listener is added after construction through k, and only when one was supplied, so
    // sources built without one get no listener call.
    if (transferListener != null) {
      dataSource.k(transferListener);
    }
    return dataSource;
  }

}
