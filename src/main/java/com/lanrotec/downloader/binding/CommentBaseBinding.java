/*
 * Declares the view fields and the comment variable for the comment section's binding. A subclass
 * does the view lookup and decides how a comment reaches the screen. The constructor only stores
 * the views handed to it, so each field is final and stays fixed for the life of the binding.
 */
package com.lanrotec.downloader.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrotec.downloader.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CommentBaseBinding extends ViewDataBinding {

    public final TextInputEditText commentEdit;
    public final TextView commentLabel;
    public final View divider1;
    public final View divider2;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;
    public final TextInputLayout commentLayout;

    /**
     * Holds the last value passed to setComment, possibly null; CommentBinding reads it when its
     * bindings run rather than in the setter.
     */
    @Nullable
    protected String mComment;

    protected CommentBaseBinding(@NonNull java.lang.Object bindingComponent, @NonNull View root,
                                 int localFieldCount, TextInputEditText commentEdit,
                                 TextView commentLabel, View divider1,
                                 View divider2, ExpandableLayout expandableLayout,
                                 ExpansionHeader expansionHeader,
                                 TextInputLayout commentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commentEdit = commentEdit;
        this.commentLabel = commentLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
        this.commentLayout = commentLayout;
    }

    /**
     * CommentBinding's version stores the value, marks it dirty and schedules a rebind rather than
     * touching any view directly.
     */
    public abstract void setComment(@Nullable String comment);

}
