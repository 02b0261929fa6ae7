// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the stand-in has no adapters to report.
package com.google.android.gms.ads.initialization

class InitializationStatus
