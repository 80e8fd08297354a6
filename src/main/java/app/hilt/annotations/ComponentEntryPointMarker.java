package app.hilt.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Records the early entry point named by {@code earlyEntryPoint}.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ComponentEntryPointMarker {
  /**
   * Required, with no default. CLASS retention keeps this in class files but hides it from runtime
   * reflection.
   */
  String earlyEntryPoint();
}
