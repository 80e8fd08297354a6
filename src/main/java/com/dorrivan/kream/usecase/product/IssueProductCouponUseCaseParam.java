/*
 * Immutable value holding a product id and a coupon id, with value-based equals and hashCode plus
 * copy helpers. copy$default uses a bitmask to decide which fields come from an existing object.
 * It then delegates to copy, which builds a new object.
 */
package com.dorrivan.kream.usecase.product;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssueProductCouponUseCaseParam {
  public final int productId;

  public final int couponId;

  public IssueProductCouponUseCaseParam(int productId, int couponId) {
    this.productId = productId;
    this.couponId = couponId;
  }

  public static IssueProductCouponUseCaseParam copy$default(IssueProductCouponUseCaseParam param,
      int productId, int couponId, int mask, Object meta) {
    // Bit 0x1 keeps the existing productId and bit 0x2 the existing couponId. For example, for (7,
    // 3), copy$default(p, 0, 9, 0x1, null) yields (7, 9), and mask 0x3 yields an equal copy (7,
    // 3).
    if ((mask & 0x1) != 0) productId = param.productId;

    if ((mask & 0x2) != 0) couponId = param.couponId;

    return param.copy(productId, couponId);
  }

  public final int component1() {
    return this.productId;
  }

  public final int component2() {
    return this.couponId;
  }

  @NotNull
  public final IssueProductCouponUseCaseParam copy(int productId, int couponId) {
    return new IssueProductCouponUseCaseParam(productId, couponId);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if(this == obj) return true;
    if(!(obj instanceof IssueProductCouponUseCaseParam)) return false;
    IssueProductCouponUseCaseParam other = (IssueProductCouponUseCaseParam) obj;
    if(!(this.productId == other.productId)) return false;
    return this.couponId == other.couponId;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so (7, 3) hashes to 7*31+3 = 220; large ids wrap
    // around in int arithmetic.
    return Integer.hashCode(this.productId) * 31 + Integer.hashCode(this.couponId);
  }

  @NotNull
  @Override
  public String toString() {
    return "IssueProductCouponUseCaseParam(productId=" + this.productId + ", couponId=" + this.couponId + ")";
  }

  public final int getProductId() {
    return productId;
  }

  public final int getCouponId() {
    return couponId;
  }
}
