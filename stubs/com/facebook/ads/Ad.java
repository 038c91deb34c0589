package com.facebook.ads;

/** Stand-in for the Audience Network SDK's ad type. */
public interface Ad {
    void loadAd();
}
