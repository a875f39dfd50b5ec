package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.bellabex.reader.xls.excel.viewer.excelreader.R;

/**
 * Shows an app-open ad each time the whole app comes to the foreground, and keeps one ad loading
 * for the next time.
 */
public class MyLifeCycleObserver implements LifecycleObserver, MaxAdListener {

    MaxAppOpenAd openAd;

    Context context;

    public MyLifeCycleObserver(Context context) {
        this.context = context;

        // Loading starts at once so an ad can be ready by the next foreground start.
        openAd = new MaxAppOpenAd(context.getString(R.string.app_open_ad), context);
        openAd.setListener(this);
        openAd.loadAd();  // Load the ad

        // Observes the process lifecycle, not an activity's, so ON_START fires once per return to
        // the foreground rather than once per screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public boolean isAdReady() {
        return openAd != null && openAd.isReady();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // If no ad has finished loading yet, this start passes without an ad and loads one, so a
        // failed load is tried again on the next start.
        if (isAdReady()) {
            openAd.showAd();  // Show ad when app starts if loaded
        } else {
            openAd.loadAd();
        }
        Log.d("TAG", "onStart");
    }

    // MaxAd related callbacks
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Ad ready to display
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Ad has been displayed
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        openAd.loadAd();  // Reload the ad if it failed to display
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        openAd.loadAd();  // Load the next ad once the current one is hidden
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Ad was clicked
    }
}
