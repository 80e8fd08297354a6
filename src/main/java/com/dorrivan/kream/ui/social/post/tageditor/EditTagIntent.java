/*
 * Intents the tag editor can receive. The only one here, GetProductStatus, carries a single
 * process flag and acts as a value object with copy, equality and hashing over that flag.
 */
package com.dorrivan.kream.ui.social.post.tageditor;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface EditTagIntent {
  @StabilityInferred(parameters = 1)
  public static final class GetProductStatus implements EditTagIntent {
    public static final int stable = 0;
    
    public final boolean process;
    
    public GetProductStatus(boolean process) {
      this.process = process;
    }
    
    // A set first bit of mask keeps the current process value
    public static GetProductStatus copy$default(GetProductStatus status, boolean process, int mask, Object unused) {
      // Example: mask 1 returns a copy with the status's own process whatever is passed, while
      // mask 0 uses the argument.
      return status.copy((mask & 1) != 0 ? status.process : process);
    }
    
    public final boolean component1() {
      return this.process;
    }
    
    public final boolean isProcess() {
      return this.process;
    }
    
    @NotNull
    public final GetProductStatus copy(boolean process) {
      return new GetProductStatus(process);
    }
    
    @Override
    @NotNull
    public String toString() {
      return "GetProductStatus(process=" + this.process + ")";
    }
    
    @Override
    public int hashCode() {
      // Same as Boolean.hashCode, so true gives 1231 and false 1237, consistent with equals
      // comparing only process.
      return Boolean.hashCode(this.process);
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof GetProductStatus))
        return false; 
      GetProductStatus getProductStatus = (GetProductStatus)other;
      return (this.process == getProductStatus.process);
    }
  }
}
