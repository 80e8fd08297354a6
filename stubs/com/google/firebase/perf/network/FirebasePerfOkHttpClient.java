// Stand-in for firebase-perf's FirebasePerfOkHttpClient (not served): runs the call as is, with no
// network metrics.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {}

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }
}
