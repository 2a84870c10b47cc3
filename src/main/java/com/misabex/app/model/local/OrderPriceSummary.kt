/*
 * Holds an order's prices plus mutable coupon and reward-coin flags, and netAmount reads those
 * flags on each access to choose the amount to report.
 */
package com.misabex.app.model.local

data class OrderPriceSummary(
    val discountedPrice: Int = 0,
    val servicePrice: Int = 0,
    val taxDeductionAmount: Int = 0,
    var isCouponApplied: Boolean = false,
    var appliedCouponNetAmount : Double = 0.0,
    var isRewardCoinsUsed : Boolean = false,
    var appliedRewardCoinsNetAmount : Double = 0.0
) {

    val issuePricing : Int
        get() {
            return discountedPrice
        }

    val netAmount: Double
        get() {
            // The coupon is checked first, so if both flags are true, a coupon net of 80.0 wins
            // over a coin net of 90.0; with neither, a discountedPrice of 100 gives 100.0.
            return when {
                isCouponApplied -> {
                    appliedCouponNetAmount
                }

                isRewardCoinsUsed -> {
                    appliedRewardCoinsNetAmount
                }

                else -> {
                    discountedPrice.toDouble()
                }
            }
        }
}
