/*
 * Holds one set of ad unit ids as public strings, each with a plain setter. SplashConfigHandler
 * builds one per element of its response's data array and adds it to MyApplication.adInfoList.
 */
package com.lanrotec.downloader.Tap;

public class AdUnitConfig {
    public String appId;
    public String bannerId;
    public String fbBannerId;
    public String fbNativeId;
    /**
     * Read from element 0 by SplashConfigHandler. A value containing "ca-app-" loads the AdMob
     * splash interstitial; any other value loads the Facebook one.
     */
    public String interSplashId;
    public String nativeId;
    public String stratInterId;
    public String tapToStratInterId;

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setBannerId(String str) {
        this.bannerId = str;
    }

    public void setNativeId(String str) {
        this.nativeId = str;
    }

    public void setFbBannerId(String str) {
        this.fbBannerId = str;
    }

    public void setFbNativeId(String str) {
        this.fbNativeId = str;
    }

    public void setInterSplashId(String str) {
        this.interSplashId = str;
    }

    public void setStratInterId(String str) {
        this.stratInterId = str;
    }

    public void setTapToStratInterId(String str) {
        this.tapToStratInterId = str;
    }
}
