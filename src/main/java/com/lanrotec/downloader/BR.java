/*
 * Holds the property ids as plain int constants. item, fetchModel and viewModel share 15, so code
 * that compares ids cannot tell these three apart.
 */
package com.lanrotec.downloader;

/**
 * Ids of the bindable properties. _all stands for every property of an object; the models notify
 * their own property ids, the numbers that the bindings of their views map.
 */
public class BR {
    public static final int _all = 0;
    public static final int selected = 3;
    public static final int comment = 4;
    public static final int item = 15;
    public static final int fetchModel = 15;
    public static final int viewModel = 15;
}
