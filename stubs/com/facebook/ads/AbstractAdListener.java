/*
 * Every callback here has an empty body, so subclasses override only the events they handle.
 */
package com.facebook.ads;

/** Stand-in for the Audience Network SDK's listener with every callback empty. */
public class AbstractAdListener implements InterstitialAdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
