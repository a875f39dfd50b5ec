// Stand-in for the AppLovin MAX ad SDK (an ad service, not served): a load or display error.
package com.applovin.mediation;

public interface MaxError {
}
