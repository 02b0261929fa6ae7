// Stand-in for the Google Mobile Ads SDK's MediaContent: the placeholder image a native ad's MediaView shows.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

class MediaContent internal constructor(val mainImage: Drawable?)
