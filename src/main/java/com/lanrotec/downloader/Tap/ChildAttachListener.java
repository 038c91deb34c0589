/*
 * Puts ItemClickSupport's shared click and long-click listeners on each RecyclerView child as it
 * attaches to the window, so new and recycled rows all route through ItemClickSupport.
 */
package com.lanrotec.downloader.Tap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final ItemClickSupport holder;

    ChildAttachListener(ItemClickSupport itemClickSupport) {
        this.holder = itemClickSupport;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
    public void onChildViewAttachedToWindow(View view) {
        // Each listener is set only if the matching item listener is non-null when the view
        // attaches.
        if (this.holder.onItemClickListener != null) {
            view.setOnClickListener(this.holder.clickListener);
        }
        if (this.holder.onItemLongClickListener != null) {
            view.setOnLongClickListener(this.holder.longClickListener);
        }
    }

    /**
     * Listeners already set on a view are left in place when it detaches.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
    public void onChildViewDetachedFromWindow(View view) {
    }
}
