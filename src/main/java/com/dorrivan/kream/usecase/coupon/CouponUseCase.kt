package com.dorrivan.kream.usecase.coupon

/**
 * The point code's redemption under the name the older point code page's view model takes it by
 * (PointCodeViewModel: `couponUseCase.redeem(code)`, PostCouponRedeemUseCase's [PostCouponRedeemUseCase.redeem]):
 * the points screen's own use case.
 */
typealias CouponUseCase = PostCouponRedeemUseCase
