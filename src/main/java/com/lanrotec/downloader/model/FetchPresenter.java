/*
 * Turns the two button clicks into size results on fetchItem. Each click builds a File from the
 * listener's save path, adding the name for the detail button, and hands it to measure. measure
 * marks the result as in progress and walks the file tree on a new Thread. It then posts the
 * formatted total back through a main-looper Handler, so fetchItem is only ever written on the
 * main thread.
 */
package com.lanrotec.downloader.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.lanrotec.downloader.viewmodel.FetchItem;
import com.lanrotec.downloader.viewmodel.FetchItem.SizeStatus;

import java.io.File;

/**
 * Drives the download detail form: listener holds what the user edits, fetchItem what the form
 * shows. The two buttons work out the size of the save folder (first result) and of the file
 * (second result) on a worker thread.
 */
public class FetchPresenter {
    public final FetchListener listener = new FetchListener();
    public final FetchItem fetchItem = new FetchItem();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FetchPresenter(Context context) {
        this.context = context;
    }

    public void onFolderClick() {
        String savePath = listener.getDescription();
        // new File((String) null) would throw, so a null path is passed on as a null file, which
        // measure reports as UNKNOWN.
        measure(savePath == null ? null : new File(savePath), true);
    }

    public void onDetailClick() {
        String savePath = listener.getDescription();
        String name = listener.getName();
        // If either part is missing, the result is UNKNOWN. With both, for example path
        // /sdcard/Download and name a.zip, the file measured is /sdcard/Download/a.zip.
        measure(savePath == null || name == null ? null : new File(savePath, name), false);
    }

    /**
     * UNKNOWN when there is nothing to measure; else CALCULATION, then CALCULATED with the
     * formatted size, set back on the main thread.
     */
    private void measure(File file, boolean first) {
        // A path that does not exist is reported as UNKNOWN as well, and no thread is started.
        if (file == null || !file.exists()) {
            setResult(first, SizeStatus.UNKNOWN, null);
            return;
        }
        setResult(first, SizeStatus.CALCULATION, null);
        new Thread(() -> {
            // The tree walk and formatting run off the main thread, and only the finished string
            // is passed back.
            String size = Formatter.formatFileSize(context, sizeOf(file));
            mainHandler.post(() -> setResult(first, SizeStatus.CALCULATED, size));
        }).start();
    }

    /**
     * The result is set before the state, so a view reacting to the state change already sees the
     * matching text. For UNKNOWN and CALCULATION that text is null.
     */
    private void setResult(boolean first, SizeStatus state, String result) {
        if (first) {
            fetchItem.setFirstResult(result);
            fetchItem.setFirstResultState(state);
        } else {
            fetchItem.setSecondResult(result);
            fetchItem.setSecondResultState(state);
        }
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, and for an unreadable or missing path, so
        // length is used there. An empty folder gives an empty array, which sums to 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
