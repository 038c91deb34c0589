package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ad request: it carries nothing, as no network is asked. */
public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
