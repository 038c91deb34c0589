/*
 * Maps the comment layout's views into the base fields and shows the comment string in
 * commentLabel. Two dirty bits drive it: setComment sets 0x1 and invalidateAll sets 0x2, and
 * executeBindings writes the label text when either is set. Nothing is observed, so only these two
 * calls lead to a rebind.
 */
package com.lanrotec.downloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.BR;
import com.lanrotec.downloader.R;
import com.lanrotec.downloader.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CommentBinding extends CommentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids land at fixed indices 2 to 7; index 0 (the root layout) and index 1 (the
        // label) are located without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expansion_header, 2);
        sViewsWithIds.put(R.id.expandable_layout, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.layout_comment, 6);
        sViewsWithIds.put(R.id.comment, 7);
    }

    private final LinearLayout commentRoot;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so
     * hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering the indices 0 to 7 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Sets the comment.
     *
     * @param comment the comment to set
     */
    @Override
    public void setComment(@Nullable String comment) {
        // update
        this.mComment = comment;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        // update all UI elements
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    private CommentBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextInputEditText) bindings[7],
                (TextView) bindings[1],
                (View) bindings[4],
                (View) bindings[5],
                (ExpandableLayout) bindings[3],
                (ExpansionHeader) bindings[2],
                (TextInputLayout) bindings[6]);

        commentLabel.setTag(null);
        commentRoot = (LinearLayout) bindings[0];
        commentRoot.setTag(null);
        setRootTag(root);

        // update dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-String value passed with the comment id fails the cast; any other id is rejected
        // with false.
        if (BR.comment == variableId) {
            setComment((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setComment arriving during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final String comment = mComment;

        // Only commentLabel receives the text. For example, after setComment("x") the flags are
        // 0x1, which passes the 0x3 mask, so the label shows "x".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentLabel, comment);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
