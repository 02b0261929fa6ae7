// Stand-in for the Google Mobile Ads SDK's AdMobAdapter: only the key a request's network extras are filed under.
package com.google.ads.mediation.admob

class AdMobAdapter
