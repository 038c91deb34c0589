/*
 * Adapts the platform's one-argument click interface to Listener's two-argument one. Each instance
 * holds a fixed sourceId, so one listener can serve several views and tell them apart by that id.
 */
package com.lanrotec.downloader.generated.callback;

import android.view.View;

/**
 * Hands a click on to the binding, with the id of the view's click expression.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
