// Stand-in for Google Play Billing's BillingClient: prices from StoreProducts; unpaid, no purchase is held unless a test adds one.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        // Always reports a working connection, unlike the library, which can report an unavailable
        // service or later a lost connection.
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { StoreProducts.find(it.productId, it.productType) }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val held = heldPurchases.filter { purchase ->
            purchase.products.any { StoreProducts.find(it, params.productType) != null }
        }
        mainHandler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), held) }
    }

    /** No purchase sheet: the flow ends at once, cancelled unless a test has put purchases in heldPurchases. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val held = heldPurchases.toList()
        mainHandler.post {
            if (held.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "No purchase completed"), null
                )
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), held)
            }
        }
        // Returns OK whatever the params hold, while the library answers a flow it cannot launch
        // with an error code.
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = heldPurchases.firstOrNull { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        mainHandler.post { listener.onAcknowledgePurchaseResponse(resultForHeld(purchase)) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val purchase = heldPurchases.firstOrNull { it.purchaseToken == params.purchaseToken }
        purchase?.let { heldPurchases.remove(it) }
        mainHandler.post { listener.onConsumeResponse(resultForHeld(purchase), params.purchaseToken) }
    }

    private fun resultForHeld(purchase: Purchase?): BillingResult =
        if (purchase != null) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")

    /**
     * Only four of the library's response codes exist here, and this stub never returns
     * ITEM_ALREADY_OWNED.
     */
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient =
            BillingClient(checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    companion object {
        /**
         * The purchases the store holds for this user: empty, so the user is unpaid. Only tests add to it
         * (to set the user paid); queryPurchasesAsync answers it and launchBillingFlow completes with it.
         */
        @JvmField
        val heldPurchases: MutableList<Purchase> = CopyOnWriteArrayList()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
