/*
 * Static helpers that turn raw values into view state. Byte counts go through
 * Formatter.formatFileSize, which picks units for the context's locale, into format strings the
 * caller supplies. Epoch milliseconds go through the default locale's date-time format.
 */
package com.lanrotec.downloader.core.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formatting and styling helpers that the bindings call.
 */
public class BindingAdapters {

    public static void setImageTint(ImageView view, int color) {
        // ColorStateList.valueOf gives one color for every state, so the tint stays the same when
        // the view is pressed or disabled.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * Shows size as a readable byte count inside format, for example "Free space: %s".
     */
    public static void setFormattedSize(TextView view, long size, String format) {
        view.setText(String.format(format, Formatter.formatFileSize(view.getContext(), size)));
    }

    /**
     * Fills format with the downloaded and the total byte counts, for example "%1$s of %2$s".
     */
    public static String formatDownloaded(Context context, long downloaded, long total, String format) {
        return String.format(format, Formatter.formatFileSize(context, downloaded),
                Formatter.formatFileSize(context, total));
    }

    public static void setDate(TextView view, long date) {
        // date is read as milliseconds since the epoch and formatted in the default locale and
        // time zone.
        view.setText(DateFormat.getDateTimeInstance().format(new Date(date)));
    }
}
