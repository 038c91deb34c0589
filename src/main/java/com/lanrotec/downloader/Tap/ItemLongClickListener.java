/*
 * Turns a long click on a RecyclerView child into an OnItemLongClickListener call with the child's
 * adapter position, and returns that listener's result to the view.
 */
package com.lanrotec.downloader.Tap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemLongClickListener implements View.OnLongClickListener {
    final ItemClickSupport holder;

    ItemLongClickListener(ItemClickSupport itemClickSupport) {
        this.holder = itemClickSupport;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        if (this.holder.onItemLongClickListener != null) {
            RecyclerView.ViewHolder viewHolder = this.holder.recyclerView.getChildViewHolder(view);
            return this.holder.onItemLongClickListener.onItemLongClick(this.holder.recyclerView, viewHolder.getAdapterPosition(), view);
        }
        // With no item listener set, returning false tells the view the long click was not
        // consumed.
        return false;
    }
}
