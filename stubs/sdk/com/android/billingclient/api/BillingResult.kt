// Stand-in for Google Play Billing's BillingResult: a response code and a debug message.
package com.android.billingclient.api

data class BillingResult(val responseCode: Int, val debugMessage: String = "")
