/*
 * Declares the binding type for a screen with a list, a title, a floating action button, a name
 * input and a bottom button. It keeps one final reference per view plus two bound variables,
 * selected and item. A subclass fills the view references through the constructor and implements
 * the two setters, which store a variable and schedule a rebind.
 */
package com.lanrotec.downloader.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrotec.downloader.viewmodel.filemanager.FileItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DownloadBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null until set; DownloadBindingImpl reads null as not selected.
     */
    protected Boolean mSelected;

    /**
     * File item whose entry type and observable name decide what the views show; starts null.
     */
    protected FileItem mItem;

    public final FloatingActionButton fab;
    public final AppBarLayout appBar;
    public final FrameLayout frameLayout;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recycler;
    public final TextInputEditText fileNameInput;
    public final TextInputLayout inputLayout;
    public final MaterialButton button;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * The view arguments are stored as given and the fields are final, so each reference is fixed
     * for the life of the binding.
     */
    protected DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fab, AppBarLayout appBar, FrameLayout frameLayout,
        CoordinatorLayout coordinator, RecyclerView recycler, TextInputEditText fileNameInput,
        TextInputLayout inputLayout, MaterialButton button, SwipeRefreshLayout swipeRefresh,
        TextView titleText, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable slots a subclass may register
        // listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.fileNameInput = fileNameInput;
        this.inputLayout = inputLayout;
        this.button = button;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value and mark it dirty; views change only on the next
     * executeBindings pass.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setItem(FileItem item);
}
