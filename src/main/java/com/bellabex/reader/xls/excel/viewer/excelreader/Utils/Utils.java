package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

/**
 * The interstitial countdown: each open of a file decrements adWatchCountDown, and the open that
 * finds it at zero is the ad's turn; the count is then set back to howManyTimeAdWatched, so every
 * (howManyTimeAdWatched + 1)th open shows an ad.
 */
public class Utils {
    public static int howManyTimeAdWatched = 2;
    public static int adWatchCountDown = howManyTimeAdWatched;

    public static void adjustAdWatchCount(int count) {
        adWatchCountDown = count;
    }
}
