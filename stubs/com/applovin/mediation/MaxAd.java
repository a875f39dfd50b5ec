// Stand-in for the AppLovin MAX ad SDK (an ad service, not served): an ad as its listeners get it.
package com.applovin.mediation;

public interface MaxAd {
}
