/*
 * Wraps the Google Play Billing client in one shared object that loads prices, starts purchases
 * and subscription changes, and turns confirmed purchases into premium status. startConnect must
 * run first: it creates the client and stores prefUtil, and until then every call made through
 * billingClient?. does nothing and its callback never fires. queryPurchaseAsync picks the flow: it
 * starts a plain purchase when there is no subscription, or a replacement flow when there is one.
 * Each flow stores the calling activity. Results come back through purchasesUpdatedListener to
 * handlePurchase, which acknowledges the purchase, sets isPremium, resets AdsConstants and
 * restarts the app through the stored activity.
 */
package com.lorvario.diary.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lorvario.diary.adsConfig.AdsConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IapCommon {

    /**
     * Background scope used only by startConnect, so that building the client and starting the
     * connection happen off the calling thread.
     */
    private val job = CoroutineScope(Dispatchers.IO)
    /**
     * Set by each purchase-flow entry point; handlePurchase and restart need it to reach the UI
     * thread and relaunch the app, and they skip that step while it is null.
     */
    var activity: Activity? = null
    private var billingClient: BillingClient? = null
    /**
     * Filled in by startConnect; handlePurchase sets isPremium through it after a successful
     * acknowledge.
     */
    var prefUtil: PrefUtil? = null
    const val TAG = "iap_log"

    /**
     * Each call builds a new client and replaces the previous one, always attaching the shared
     * purchasesUpdatedListener. onConnected runs only when setup returns OK, and it runs on the
     * listener's callback thread, so callers must switch threads themselves before touching UI.
     */
    fun startConnect(prefUtil: PrefUtil, context: Context, onConnected : ()-> Unit) {
        job.launch {
            this@IapCommon.prefUtil = prefUtil
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "onBillingSetupFinished: thanh cong" )
                        onConnected.invoke()
                    }
                }

                // This handler only logs the disconnect, so later billing calls use whatever
                // client is stored.
                override fun onBillingServiceDisconnected() {
                    Log.e(TAG, "onBillingServiceDisconnected: that bai" )
                }

            })
        }

    }

    /**
     * Sends two independent async queries: the lifetime in-app product, and the monthly and yearly
     * subscriptions. Each query writes formatted prices into the Constant fields. onComplete is
     * invoked only from the subscription callback, so the lifetime price it reports is whatever
     * Constant holds at that moment.
     */
    fun queryProductDetails(onComplete: (String,String,String) -> Unit){
        val queryProductDetailsParamsInApp =  QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .setProductId(Constant.ID_LIFE_TIME)
                        .build()
                )
            ).build()

        val queryProductDetailsParamsSub = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(Constant.ID_MONTHLY)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(Constant.ID_YEARLY)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParamsInApp) {
            billingResult, productDetailsList ->
            Log.e("iap_log", "query in app billingResult: "+ billingResult.toString())
            Log.e("iap_log", "query in app productDetailsList: "+ productDetailsList.toString())
            if (productDetailsList.isNotEmpty()){
                for (productDetails in productDetailsList){
                    // A product with no one-time offer yields null here, and toString turns that
                    // into the text "null".
                    val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    Constant.PRICE_LIFE_TIME = price.toString()
                }
            }
        }
        billingClient?.queryProductDetailsAsync(queryProductDetailsParamsSub) {
                billingResult, productDetailsList ->
            Log.e("iap_log", "query sub : "+ billingResult.toString())
            Log.e("iap_log", "query sub productDetailsList: "+ productDetailsList.toString())
            if (productDetailsList.isNotEmpty()){
                for (productDetails in productDetailsList){

                    // Takes the first pricing phase of the first offer; any missing level gives
                    // null, which is stored as "null" for the monthly plan.
                    val price = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    if (productDetails.productId == Constant.ID_MONTHLY){
                        Constant.PRICE_MONTHLY = price.toString()
                    } else if (productDetails.productId == Constant.ID_YEARLY){
                        // If subscriptionOfferDetails is null, the !! below throws, the catch logs
                        // the error, and PRICE_YEARLY keeps its previous value. For example,
                        // phases [intro, regular] have size 2, so index 1 (the regular price) is
                        // stored; a single phase falls back to price.
                        try {
                            // With an intro phase, the second pricing phase holds the regular price
                            if (productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 1){
                                val month = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice
                                Constant.PRICE_YEARLY = month.toString()
                            } else {
                                Constant.PRICE_YEARLY = price.toString()
                            }
                        } catch (e: Exception){
                            Log.e("iap_log", "queryProductDetails: "+e.message )
                        }
                    }
                }
            }
            onComplete.invoke(Constant.PRICE_MONTHLY, Constant.PRICE_YEARLY, Constant.PRICE_LIFE_TIME )
        }
    }

    /**
     * Receives the outcome of every launched billing flow. Only an OK result with at least one
     * purchase reaches handlePurchase; ITEM_ALREADY_OWNED is only logged, and every other code is
     * ignored.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e(TAG, "handlePurchase: pending" )
        }
    }
    /**
     * Acts only on purchases in the PURCHASED state that are not yet acknowledged; pending
     * purchases fall through without any action. Premium is granted only after the acknowledge
     * returns OK, so a failed acknowledge leaves the user non-premium and just logs the debug
     * message.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged){
                CoroutineScope(Dispatchers.IO).launch {
                    val  acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) { ackResult ->
                        if (ackResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The premium flag, the ads reset and the restart run on the main
                            // thread because restart starts and finishes activities.
                            activity?.runOnUiThread {
                                prefUtil?.isPremium = true
                                AdsConstants.reset()
                                restart()
                            }
                        } else {
                            Log.e(TAG, "acknowledgePurchase: " + ackResult.debugMessage)
                        }
                    }
                }

            } else {
                Log.e(TAG, "handlePurchase: pending" )
            }
        }

    }
    /**
     * Passes the active subscription purchases straight to onComplete and ignores the billing
     * result code, so callers see an empty list for both "none owned" and failed queries.
     */
    fun queryPurchasesSubsAsync(onComplete :(List<Purchase>)->Unit) {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        billingClient?.queryPurchasesAsync(queryPurchasesParams.build()) { _, listPurchase ->
            onComplete(listPurchase)
        }

    }
    /**
     * Same as the subscription query, but for one-time products.
     */
    fun queryPurchasesInAppAsync(onComplete :(List<Purchase>)->Unit) {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        billingClient?.queryPurchasesAsync(queryPurchaseParams.build()) { _, listPurchase ->
            onComplete(listPurchase)
        }
    }

    /**
     * Runs two independent queries. For each non-empty result, only the first purchase token is
     * passed to consumeAsync, and the consume outcomes are ignored.
     */
    fun reset() {
        val queryConsume = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
        val queryConsumePur = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)

        billingClient?.queryPurchasesAsync(queryConsumePur.build()) { billingResult,purchases ->
            if (purchases.isNotEmpty()) {
                val consumePur = ConsumeParams.newBuilder().setPurchaseToken(purchases[0].purchaseToken)
                billingClient?.consumeAsync(consumePur.build()) {p, s ->

                }
            }
        }

        billingClient?.queryPurchasesAsync(queryConsume.build()) { billingResult,purchases ->
            if (purchases.isNotEmpty()) {
                val consume = ConsumeParams.newBuilder().setPurchaseToken(purchases[0].purchaseToken)
                billingClient?.consumeAsync(consume.build()) {p, s ->

                }
            }
        }


    }

    /**
     * id is the product the user wants and type its product type; type is used only when no
     * subscription exists. Only subscriptions are checked, so an owned lifetime purchase does not
     * affect which flow is chosen.
     */
    fun queryPurchaseAsync(
        activity: Activity,
        id: String,
        type : String
    ){
        Log.d("TAGVBDNNDNDN",id.toString())
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val params = queryPurchasesParams.build()
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            var result = ""
            if (purchases.isNotEmpty()) {
                // The replacement flows always receive this first purchase's token as the old
                // subscription.
                val purchase = purchases.first()
                // After the loop, result holds the plan of the last purchase in the list, or the
                // text "null" if none of its products is monthly or yearly. For example, [yearly]
                // gives ID_YEARLY and leads to downgradeSubscriber; when neither branch matches,
                // nothing is launched.
                for (it in purchases) {
                    var productPlan: String? = null
                    for (iProduct in it.products) {
                        if (iProduct == Constant.ID_MONTHLY || iProduct == Constant.ID_YEARLY) {
                            productPlan = iProduct
                            break
                        }
                    }
                    result = productPlan.toString()
                }

                if (result.contains(Constant.ID_MONTHLY)) {
                    upgradeSubscriber(activity, id, purchase.purchaseToken)
                } else if (result.contains(Constant.ID_YEARLY)) {
                    downgradeSubscriber(activity, id, purchase.purchaseToken)
                }
            } else {
                launchBillingFlow(id, type, activity)
            }
        }
    }


    /**
     * Looks up id as the given type, then launches one billing flow per returned product; an empty
     * lookup launches nothing. The outcome arrives later in purchasesUpdatedListener.
     */
    fun launchBillingFlow(id: String, type: String, activity: Activity){
        val productDetailsParamsList = arrayListOf<BillingFlowParams.ProductDetailsParams>()
        this.activity = activity
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(type)
                            .build()))
                .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult, productDetailsList ->
            // process returned productDetailsList
            for (productDetails in productDetailsList) {
                // "subs" is the value of BillingClient.ProductType.SUBS. Subscriptions need an
                // offer token, and the first offer's token is used; a missing offer becomes the
                // text "null".
                val productDetailsParams = if (type == "subs") {
                    val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken.toString())
                        .build()
                } else {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                }

                val billingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(mutableListOf(productDetailsParams))
                        .build()
                billingClient?.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Replaces the subscription identified by token with product id, using the first offer of each
     * returned product and the CHARGE_FULL_PRICE replacement mode.
     */
    private fun upgradeSubscriber(activity: Activity, id: String, token: String){
        this.activity = activity
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()))
                .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult, productDetailsList ->
            // process returned productDetailsList
            for (productDetails in productDetailsList) {

                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken.toString())

                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(token)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                            .build()
                    )
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                billingClient?.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Has the same structure as upgradeSubscriber, with the same replacement mode; the two differ
     * only in their log line and parameter name.
     */
    private fun downgradeSubscriber(activity: Activity, id: String, tk: String){
        this.activity = activity
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()))
                .build()

        Log.e("UPGRADE_DOWNGRADE_AHAH", "queryPurchaseAsync down: $id")
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult, productDetailsList ->
            // process returned productDetailsList
            for (productDetails in productDetailsList) {

                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken.toString())
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(tk)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                            .build()
                    )
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient?.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }


    /**
     * Relaunches the app's launcher activity with flags that clear the existing task, then
     * finishes the stored activity, so screens are rebuilt under the new premium state. If
     * activity is null, none of this happens.
     */
    internal fun restart() {
        val packageName = activity?.packageName
        val pm = activity?.packageManager
        val intent = pm?.getLaunchIntentForPackage(packageName.toString())
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(intent)
        activity?.finish()
    }


}
