// Stand-in for the AppLovin MAX ad SDK (an ad service, not served): an app-open ad.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullscreenAdStandIn {
    public MaxAppOpenAd(String adUnitId, Context context) {
    }
}
