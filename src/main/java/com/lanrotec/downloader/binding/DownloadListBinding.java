/*
 * Binds the download list layout, which has no variables and observes nothing, so its only binding
 * work is a bottom padding on the recycler view. The padding is applied when invalidateAll sets
 * bit 0x1, which the constructor does.
 */
package com.lanrotec.downloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotec.downloader.R;
import com.lanrotec.downloader.customview.EmptyRecyclerView;

public class DownloadListBinding extends ListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the empty view is found by id, at index 2; index 0 is the root FrameLayout and
        // index 1 is the recycler view.
        sViewsWithIds.put(R.id.empty_view_download_list, 2);
    }

    private final FrameLayout listRoot;
    private long mDirtyFlags = -1L;

    public DownloadListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size, covering indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DownloadListBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (EmptyRecyclerView) bindings[1],
                (TextView) bindings[2]);

        recyclerView.setTag(null);
        listRoot = (FrameLayout) bindings[0];
        listRoot.setTag(null);
        setRootTag(root);

        // update dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false because localFieldCount is 0, so no field is ever registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Does work only when invalidateAll has set 0x1, because no other call sets a flag here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        float currentViewRecyclerViewMarginBottom = 0f;
        // The padding is fab_size plus fab_margin in pixels; for example, dimensions of 168px and
        // 48px give a bottom padding of 216px.
        if ((dirtyFlags & 0x1L) != 0) {
            // read recyclerView.getResources().getDimension(R.dimen.fab_size)
            currentViewRecyclerViewMarginBottom = (this.recyclerView.getResources().getDimension(R.dimen.fab_size));
            // read recyclerView.getResources().getDimension(R.dimen.fab_margin)
            currentViewRecyclerViewMarginBottom = (currentViewRecyclerViewMarginBottom)
                    + (this.recyclerView.getResources().getDimension(R.dimen.fab_margin));

            // update recyclerView
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, currentViewRecyclerViewMarginBottom);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the 0x1 bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets rather than ORs the flag, since 0x1 is the only bit this binding uses.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
