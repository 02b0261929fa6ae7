// Stand-in store catalogue for the billing stand-in: the app's three products and their prices.
package com.android.billingclient.api

object StoreProducts {
    val products: List<ProductDetails> = listOf(
        subscription("mydiary_premium_monthly", "Premium monthly", ProductDetails.PricingPhase("$2.99", "P1M")),
        subscription(
            "mydiary_premium_yearly", "Premium yearly",
            ProductDetails.PricingPhase("Free", "P3D"), ProductDetails.PricingPhase("$19.99", "P1Y")
        ),
        ProductDetails(
            "mydiary_premium_lifetime", BillingClient.ProductType.INAPP, "Premium lifetime",
            ProductDetails.OneTimePurchaseOfferDetails("$39.99"), null
        )
    )

    fun find(productId: String, productType: String): ProductDetails? =
        products.firstOrNull { it.productId == productId && it.productType == productType }

    /**
     * Every subscription gets one offer, whose token is "offer-" plus its id and whose phases keep
     * the order given.
     */
    private fun subscription(id: String, title: String, vararg phases: ProductDetails.PricingPhase) =
        ProductDetails(
            id, BillingClient.ProductType.SUBS, title, null,
            listOf(ProductDetails.SubscriptionOfferDetails("offer-$id", ProductDetails.PricingPhases(phases.toList())))
        )
}
