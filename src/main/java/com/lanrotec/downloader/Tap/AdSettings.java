/*
 * Static fields shared by every screen in the process. Until they are assigned, the ids are null
 * and enabled is false.
 */
package com.lanrotec.downloader.Tap;

/**
 * Ad ids of the first app in the app list, with enabled set once they are read.
 */
public class AdSettings {
    public static String interstitialId;
    public static String bannerId;
    public static String nativeId;
    public static String appId;
    public static boolean enabled;
}
