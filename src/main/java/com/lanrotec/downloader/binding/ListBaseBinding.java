/*
 * Holds the two views shared by list bindings: an EmptyRecyclerView and a TextView kept as
 * emptyView. A subclass passes them in after its view mapping, and the constructor stores them as
 * final fields.
 */
package com.lanrotec.downloader.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrotec.downloader.customview.EmptyRecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final EmptyRecyclerView recyclerView;
    public final TextView emptyView;

    protected ListBaseBinding(@NonNull java.lang.Object bindingComponent, @NonNull View root,
                              int localFieldCount, EmptyRecyclerView recyclerView,
                              TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

}
