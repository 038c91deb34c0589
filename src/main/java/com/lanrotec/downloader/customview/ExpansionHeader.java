/*
 * A LinearLayout with no added behavior. Its attribute-set constructor lets layouts inflate it by
 * class name.
 */
package com.lanrotec.downloader.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header row above an expandable section.
 */
public class ExpansionHeader extends LinearLayout {
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
