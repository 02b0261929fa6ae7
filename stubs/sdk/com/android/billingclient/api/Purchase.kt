// Stand-in for Google Play Billing's Purchase: a held product with its token, state and acknowledgement.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int = PurchaseState.PURCHASED,
    isAcknowledged: Boolean = false
) {
    var isAcknowledged: Boolean = isAcknowledged
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }

    override fun toString(): String =
        "Purchase(products=$products, purchaseToken=$purchaseToken, purchaseState=$purchaseState, isAcknowledged=$isAcknowledged)"
}
