/*
 * Adds item click and long-click callbacks to a RecyclerView. from() keeps one instance in the
 * view's tag under R.id.item_click_support and returns it on later calls, so repeated calls share
 * one set of listeners. The instance registers ChildAttachListener, which puts clickListener and
 * longClickListener on each attached child. Those listeners pass each event to whichever item
 * listener is set here when the event fires.
 */
package com.lanrotec.downloader.Tap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotec.downloader.R;

public class ItemClickSupport {

    /**
     * longClickListener and attachListener come from field initializers, which run before the
     * constructor body. So all three listeners exist before addOnChildAttachStateChangeListener is
     * called.
     */
    View.OnClickListener clickListener;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    final RecyclerView recyclerView;
    View.OnLongClickListener longClickListener = new ItemLongClickListener(this);
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new ChildAttachListener(this);

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemLongClickListener {
        /**
         * The returned boolean becomes the result of onLongClick, where true marks the long click
         * as consumed.
         */
        boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
    }

    private ItemClickSupport(RecyclerView recyclerView) {
        this.clickListener = new ItemClickListener(this);
        this.recyclerView = recyclerView;
        // The tag lets from() find this instance, so a second call does not register a second
        // attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(this.attachListener);
    }

    public static ItemClickSupport from(RecyclerView recyclerView) {
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        // With no stored instance, the constructor both tags the view and registers the attach
        // listener.
        return itemClickSupport == null ? new ItemClickSupport(recyclerView) : itemClickSupport;
    }

    /**
     * Returns this for chaining. View listeners are set only in
     * ChildAttachListener.onChildViewAttachedToWindow, so views already handled are not updated by
     * this call.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
        return this;
    }
}
