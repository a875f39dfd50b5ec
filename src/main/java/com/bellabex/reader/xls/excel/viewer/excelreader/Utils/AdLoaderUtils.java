/*
 * Keeps one shared interstitial in a static field. loadInterstitialAdAppLovin creates it and
 * starts a load, and isInterstitialReady tells callers whether it can show. showInterstitialAd
 * shows it with a listener that starts ExcelReaderActivity for the given path. Callers must check
 * isInterstitialReady first, because showInterstitialAd uses the field with no null check.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bellabex.reader.xls.excel.viewer.excelreader.R;
import com.bellabex.reader.xls.excel.viewer.excelreader.activities.ExcelReaderActivity;

/**
 * Loads and shows the interstitial that opening a file shows on its turn; the file opens once the
 * ad closes.
 */
public class AdLoaderUtils {
    /**
     * Shared by every caller; each load replaces the previous instance.
     */
    static MaxInterstitialAd interstitialAd;

    public static void loadInterstitialAdAppLovin(Activity activity) {
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.interstitial_ad), activity);
        interstitialAd.loadAd();
    }

    public static boolean isInterstitialReady() {
        // False before the first load, and also while an ad is still loading.
        return interstitialAd != null && interstitialAd.isReady();
    }

    public static void showInterstitialAd(Activity activity, String path) {
        // The listener is set again on each show, so it holds this call's activity and path.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display still opens the file, so the file opens whether or not the ad
                // appears.
                openFile();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                openFile();
                interstitialAd.loadAd();  // Load the next ad once this one is hidden
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            private void openFile() {
                activity.startActivity(new Intent(activity, ExcelReaderActivity.class).putExtra("filePath", path));
            }
        });
        interstitialAd.showAd();
    }
}
