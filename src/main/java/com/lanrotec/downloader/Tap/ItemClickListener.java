/*
 * Turns a click on a RecyclerView child into an OnItemClickListener call with the child's adapter
 * position. The listener is read from ItemClickSupport when the click happens.
 */
package com.lanrotec.downloader.Tap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickListener implements View.OnClickListener {
    final ItemClickSupport holder;

    ItemClickListener(ItemClickSupport itemClickSupport) {
        this.holder = itemClickSupport;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.holder.onItemClickListener != null) {
            RecyclerView.ViewHolder viewHolder = this.holder.recyclerView.getChildViewHolder(view);
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out. That value is passed on unchanged.
            this.holder.onItemClickListener.onItemClick(this.holder.recyclerView, viewHolder.getAdapterPosition(), view);
        }
    }
}
