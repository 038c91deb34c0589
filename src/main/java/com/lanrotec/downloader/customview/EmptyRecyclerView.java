/*
 * Adds no behavior of its own. The two-argument constructor is the one layout inflation calls, so
 * the class can be named in XML.
 */
package com.lanrotec.downloader.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list that its layout pairs with an empty view.
 */
public class EmptyRecyclerView extends RecyclerView {
    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
