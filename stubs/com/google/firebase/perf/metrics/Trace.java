// Stand-in for firebase-perf's Trace (not served): a trace that measures and sends nothing; it keeps
// the attributes it is given.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
  private final String name;
  private final Map<String, String> attributes = new HashMap<>();

  public Trace(String name) {
    this.name = name;
  }

  public void start() {}

  public void stop() {}

  public void putAttribute(String attribute, String value) {
    attributes.put(attribute, value);
  }
}
