// Stand-in for the AppLovin MAX ad SDK (an ad service, not served): an interstitial ad.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends FullscreenAdStandIn {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }
}
