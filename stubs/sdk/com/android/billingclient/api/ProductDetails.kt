// Stand-in for Google Play Billing's ProductDetails: a product's id, type and offer prices.
package com.android.billingclient.api

data class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    data class OneTimePurchaseOfferDetails(val formattedPrice: String)

    data class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    data class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    data class PricingPhase(val formattedPrice: String, val billingPeriod: String)
}
