/*
 * Binds the download screen's views to a selection flag and a file item using dirty bits. Each
 * setter, and each change to the item's observable name, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views that depend on them. The bits are 0x1 for item.name, 0x2 for selected, 0x4 for item and
 * 0x8 for a full rebind, so the masks 0xa, 0xc and 0xd each pair a variable with the full-rebind
 * bit.
 */
package com.lanrotec.downloader.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrotec.downloader.BR;
import com.lanrotec.downloader.R;
import com.lanrotec.downloader.dialog.filemanager.FileEntry;
import com.lanrotec.downloader.viewmodel.filemanager.FileItem;

public class DownloadBindingImpl extends DownloadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 6 to 10 of the bindings array;
     * slots 0 to 5 hold the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.swipe_container, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.file_name, 10);
    }

    public DownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; the single slot holds item.name.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags that located these views during mapping; setRootTag then marks the root
        // so this binding can be found from it.
        this.fab.setTag(null);
        this.coordinator.setTag(null);
        this.recycler.setTag(null);
        this.inputLayout.setTag(null);
        this.button.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every bound view written.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes all three masks, 0xa, 0xc and 0xd, so the next pass rewrites every
            // bound view. The value is assigned rather than ORed because the full bit already
            // covers the others.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returning true tells the base class that the change matters and a rebind is needed.
     */
    private boolean onNameChanged(ObservableField<String> item, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object _item, int fieldId) {
        // Local field 0 is the only slot; executeBindings registers item.name in it through
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) _item, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(FileItem Item) {
        // The field is written before the dirty bit, so the rebind pass that sees 0x4 also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        // Same order as setItem: the value first, then bit 0x2, then the rebind request.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell this layout lacks that variable;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.item == variableId) {
            setItem((FileItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recyclerPadding = 0.0F;
        Boolean selected = mSelected;
        FileItem item = mItem;
        int fabVisibility = android.view.View.VISIBLE;
        int buttonVisibility;
        // Runs for a selection change or a full rebind; a null selected counts as false.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean selectedValue = selected != null ? selected : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // For example, true gives a VISIBLE button and a bottom padding of fab_size plus
            // fab_margin, while false or null gives GONE and padding_zero.
            buttonVisibility = selectedValue ? android.view.View.VISIBLE : android.view.View.GONE;
            // leave room below the list for the button while it is shown
            recyclerPadding = selectedValue
                    ? recycler.getResources().getDimension(R.dimen.fab_size)
                    + recycler.getResources().getDimension(R.dimen.fab_margin)
                    : recycler.getResources().getDimension(R.dimen.padding_zero);
        }
        else {
            // Placeholder only; the button is not written unless a bit in 0xa is set.
            buttonVisibility = 0;
        }
        String itemName = null;
        boolean typeTwo;
        boolean typeOne;
        int inputLayoutVisibility;
        // Runs when the name, the item or everything changed, because the title text depends on
        // item.name.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                FileEntry itemEntry = item != null ? item.entry : null;
                // A null item or a null entry gives type 0, which hides both the fab and the name
                // input.
                int itemEntryType = itemEntry != null ? itemEntry.type : 0;
                typeTwo = itemEntryType == 2;
                typeOne = itemEntryType == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= typeTwo ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= typeOne ? 0x200L : 0x100L;
                }
                // the name input is only shown for type 2
                inputLayoutVisibility = typeTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // Only the name changed here, so these defaults never reach a view: the views that
                // use them are written only when 0xc is set.
                typeOne = false;
                typeTwo = false;
                inputLayoutVisibility = 0;
            }
            ObservableField<String> Name = item != null ? item.name : null;
            // Points slot 0 at the current item's name field, so later changes to it reach
            // onNameChanged; a new item's field replaces the listener on the old one.
            updateRegistration(0, Name);
            if (Name != null) {
                itemName = Name.get();
            }
        }
        else {
            itemName = null;
            typeOne = false;
            typeTwo = false;
            inputLayoutVisibility = 0;
        }
        // Example: entry type 1 sets typeOne, so the fab stays VISIBLE while the name input is
        // GONE; type 2 shows both; type 0 or 3 hides both.
        if ((dirtyFlags & 0xcL) != 0) {
            // the fab is shown for types 1 and 2
            boolean fabShown = typeOne || typeTwo;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= fabShown ? 0x800L : 0x400L;
            }
            if (!fabShown) {
                fabVisibility = android.view.View.GONE;
            }
        }
        // Each group of views is written only when its bits are set, so a selection change leaves
        // the fab, the input and the title as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                this.fab.setVisibility(fabVisibility);
                this.inputLayout.setVisibility(inputLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                ViewBindingAdapter.setPaddingBottom(this.recycler, recyclerPadding);
                this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A name-only change (0x1) reaches just this call and updates the title with the
                // new value.
                TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
