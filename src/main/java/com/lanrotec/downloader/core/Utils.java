/*
 * Classifies HTTP status codes: 200 to 299 count as success, so 204 gives true and 301 false.
 */
package com.lanrotec.downloader.core;

public class Utils {
    /**
     * True for a finished, successful download: an HTTP status code of 2xx.
     */
    public static boolean checkStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }
}
