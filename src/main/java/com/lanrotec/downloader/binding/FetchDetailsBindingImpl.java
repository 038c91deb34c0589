/*
 * Binds a FetchViewModel to a form of text inputs, check boxes, a seek bar and size labels, and
 * attaches inverse listeners that carry user edits back. Changes arrive through setViewModel or
 * through onFieldChange callbacks from the two registered observables. Each change ORs a bit into
 * dirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and clears the
 * flags under the lock and refreshes only the views whose masks match. Bit 0x2000 means full
 * refresh and is part of every mask. The constructor ends with invalidateAll, so the first pass
 * sets every view and installs the watchers.
 */
package com.lanrotec.downloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.BR;
import com.lanrotec.downloader.R;
import com.lanrotec.downloader.customview.ExpansionHeader;
import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;
import com.lanrotec.downloader.core.adapter.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FetchDetailsBindingImpl extends SettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slot indexes 13 to 26 in the array mapBindings fills; slots 0 to 12 are
     * views located by tag, which is why the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_link, 13);
        sViewsWithIds.put(R.id.fetch_progress, 14);
        sViewsWithIds.put(R.id.layout_name, 15);
        sViewsWithIds.put(R.id.layout_save_path, 16);
        sViewsWithIds.put(R.id.folder_chooser_button, 17);
        sViewsWithIds.put(R.id.after_fetch_layout, 18);
        sViewsWithIds.put(R.id.partial_support_warning, 19);
        sViewsWithIds.put(R.id.expansion_header, 20);
        sViewsWithIds.put(R.id.advanced_layout, 21);
        sViewsWithIds.put(R.id.layout_description, 22);
        sViewsWithIds.put(R.id.pieces_number, 23);
        sViewsWithIds.put(R.id.user_agent_title, 24);
        sViewsWithIds.put(R.id.user_agent, 25);
        sViewsWithIds.put(R.id.add_user_agent, 26);
    }

    /**
     * Each watcher is created once per binding and attached in executeBindings only on a full
     * refresh, so partial updates never register it a second time.
     */
    private InverseBindingListener nameWatcher = new NameInverseListener(this);

    private InverseBindingListener hostWatcher = new HostInverseListener(this);

    private InverseBindingListener portWatcher = new PortInverseListener(this);

    private InverseBindingListener enableWatcher = new EnableCheckedListener(this);

    private InverseBindingListener secureWatcher = new SecureCheckedListener(this);

    private InverseBindingListener notifyWatcher = new NotifyCheckedListener(this);

    /**
     * Pending work bits: 0x1 details object, 0x2 progress, 0x4 view model, 0x8 to 0x1000 one bit
     * per details property, 0x2000 full refresh. Starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x2000.
     */
    private long dirtyFlags = -1L;

    private final NestedScrollView scrollView;

    public FetchDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into a 27-slot array (indexes 0 to 26) that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x4, which both the details mask 0x3ffd and the progress mask 0x2006 include, so
     * the next pass re-reads details and progress from the new model. notifyPropertyChanged
     * informs observers, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(FetchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FetchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model or its details are null, giving null text,
        // unchecked boxes and zero sizes.
        ObservableInt fetchDetailFetchProgress = null;
        String detailsName = null;
        String detailsHost = null;
        int viewModelPiecesSeekBarProgressProgress = 0;
        long detailsFileSize = 0;
        int detailsPiecesCount = 0;
        FetchViewModel viewModel = this.mViewModel;
        int seekBarMax = 0;
        long detailsFreeSpace = 0;
        String detailsPort = null;
        boolean detailsEnabled = false;
        boolean detailsNotify = false;
        String detailsUser = null;
        boolean detailsSecure = false;
        FetchDetails details = null;
        String piecesCountText = null;
        // 0x3fff covers every bit up to 0x2000, so any pending flag enters. The inner 0x3ffd
        // leaves out only 0x2, because a progress change alone does not need details re-read.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3ffdL) != 0) {
                if (viewModel != null) {
                    details = viewModel.details;
                }
                // Registers details as observable slot 0, so its property changes return through
                // onFieldChange case 0; registering null drops the previous subscription.
                updateRegistration(0, details);



                // Each property mask is 0x2000 | 0x4 | 0x1 plus its own bit. For example, host
                // uses 0x200d = 0x2000 + 0x8 + 0x4 + 0x1, so it is re-read on a full refresh, a
                // new view model, a new details object, or a field 9 change.
                if ((dirtyFlags & 0x200dL) != 0) {
                    if (details != null) {
                        detailsHost = details.getHost();
                    }
                }
                if ((dirtyFlags & 0x2025L) != 0) {
                    if (details != null) {
                        detailsUser = details.getUser();
                    }
                }
                if ((dirtyFlags & 0x2105L) != 0) {
                    if (details != null) {
                        detailsSecure = details.isSecure();
                    }
                }
                if ((dirtyFlags & 0x2405L) != 0) {
                    if (details != null) {
                        detailsNotify = details.isNotify();
                    }
                }
                if ((dirtyFlags & 0x2015L) != 0) {
                    if (details != null) {
                        detailsPort = details.getPort();
                    }
                }
                if ((dirtyFlags & 0x2085L) != 0) {
                    if (details != null) {
                        detailsFileSize = details.getFileSize();
                    }
                }
                if ((dirtyFlags & 0x2045L) != 0) {
                    if (details != null) {
                        detailsFreeSpace = details.getFreeSpace();
                    }
                }
                if ((dirtyFlags & 0x2805L) != 0) {
                    if (details != null) {
                        detailsName = details.getName();
                    }
                }
                if ((dirtyFlags & 0x2205L) != 0) {
                    if (details != null) {
                        detailsEnabled = details.isEnabled();
                    }
                }
                if ((dirtyFlags & 0x3005L) != 0) {
                    if (details != null) {
                        detailsPiecesCount = details.getPiecesCount();
                    }
                    // Runs even when details is null, giving "0" and progress -1. The seek bar is
                    // offset by one, so a count of 4 shows progress 3.
                    piecesCountText = String.valueOf(detailsPiecesCount);
                    viewModelPiecesSeekBarProgressProgress = detailsPiecesCount - 1;
                }
            }
            if ((dirtyFlags & 0x2006L) != 0) {
                if (viewModel != null) {
                    fetchDetailFetchProgress = viewModel.progress;
                }
                // Slot 1 makes changes to this ObservableInt come back through onProgressChanged.
                updateRegistration(1, fetchDetailFetchProgress);


                // The max is one less than the progress value, matching the piece-count offset: 8
                // gives max 7, and a null ObservableInt gives -1.
                seekBarMax = (fetchDetailFetchProgress != null ? fetchDetailFetchProgress.get() : 0) - 1;
            }
        }

        if ((dirtyFlags & 0x2805L) != 0) {
            TextViewBindingAdapter.setText(nameInput, detailsName);
        }
        // Only a full refresh reaches here, so listeners and the tint are installed once and not
        // on every property change.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(hostInput, null, null, null, hostWatcher);
            TextViewBindingAdapter.setTextWatcher(portInput, null, null, null, portWatcher);
            ImageView iconImage = this.iconImage;
            BindingAdapters.setImageTint(iconImage, ViewDataBinding.getColorFromResource(iconImage, R.color.warning));
            CompoundButtonBindingAdapter.setListeners(enableCheckBox, null, enableWatcher);
            CompoundButtonBindingAdapter.setListeners(secureCheckBox, null, secureWatcher);
            CompoundButtonBindingAdapter.setListeners(notifyCheckBox, null, notifyWatcher);
        }
        // Formats the free-space number into the storage_free_space resource string on titleText.
        if ((dirtyFlags & 0x2045L) != 0) {
            TextView front = titleText;

            BindingAdapters.setFormattedSize(front, detailsFreeSpace,
                front.getResources().getString(com.lanrotec.downloader.R.string.storage_free_space));
        }
        if ((dirtyFlags & 0x200dL) != 0) {

            TextViewBindingAdapter.setText(hostInput, detailsHost);
        }
        if ((dirtyFlags & 0x2015L) != 0) {
            TextViewBindingAdapter.setText(portInput, detailsPort);
        }
        // The max is applied before the progress below, so a new progress is not clamped against
        // an older, smaller max.
        if ((dirtyFlags & 0x2006L) != 0) {
            speedSeekBar.setMax(seekBarMax);
        }
        if ((dirtyFlags & 0x3005L) != 0) {
            // Progress and the label share mask 0x3005, so the count text and the bar position
            // always change together.
            SeekBarBindingAdapter.setProgress(speedSeekBar, viewModelPiecesSeekBarProgressProgress);
            TextViewBindingAdapter.setText(labelText, piecesCountText);
        }
        if ((dirtyFlags & 0x2205L) != 0) {
            CompoundButtonBindingAdapter.setChecked(enableCheckBox, detailsEnabled);
        }
        if ((dirtyFlags & 0x2105L) != 0) {
            CompoundButtonBindingAdapter.setChecked(secureCheckBox, detailsSecure);
        }
        if ((dirtyFlags & 0x2025L) != 0) {
            TextViewBindingAdapter.setText(userInput, detailsUser);
        }
        // Uses the same formatter as free space, with the download_size string, for the file size.
        if ((dirtyFlags & 0x2085L) != 0) {
            TextView fetchDetailsStatus = summaryText;
            BindingAdapters.setFormattedSize(fetchDetailsStatus, detailsFileSize, fetchDetailsStatus.getResources().getString(R.string.download_size));
        }
        if ((dirtyFlags & 0x2405L) != 0) {
            CompoundButtonBindingAdapter.setChecked(notifyCheckBox, detailsNotify);
        }
    }

    /**
     * Any nonzero bit counts, including the initial -1 and the 0x2000 set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them; 0x2000 alone is enough because every mask in
     * executeBindings contains it.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    private FetchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two observable slots, 0 for details and 1 for progress.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[26]
                , (ExpandableLayout) bindings[21]
                , (LinearLayout) bindings[18]
                , (TextInputEditText) bindings[10]
                , (ExpansionHeader) bindings[20]
                , (ContentLoadingProgressBar) bindings[14]
                , (ImageButton) bindings[17]
                , (TextView) bindings[4]
                , (TextInputLayout) bindings[22]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[16]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (RelativeLayout) bindings[19]
                , (ImageView) bindings[6]
                , (TextView) bindings[23]
                , (AppCompatSeekBar) bindings[11]
                , (TextInputEditText) bindings[12]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[7]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[5]
                , (CheckBox) bindings[9]
                , (Spinner) bindings[25]
                , (TextView) bindings[24]
        );
        // Removes the tags mapBindings used to locate these views, now that each view is held in a
        // field.
        nameInput.setTag(null);
        titleText.setTag(null);
        hostInput.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        portInput.setTag(null);
        iconImage.setTag(null);
        speedSeekBar.setTag(null);
        labelText.setTag(null);
        enableCheckBox.setTag(null);
        secureCheckBox.setTag(null);
        userInput.setTag(null);
        summaryText.setTag(null);
        notifyCheckBox.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, after every field is set, so the first executeBindings pass can touch any
        // view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFetchModelChanged((FetchDetails) object, fieldId);
            case 1:
                return onProgressChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which every details mask contains, so all detail views refresh. Any
     * other known id sets a single bit; for example, 14 sets 0x1000, refreshing only the piece
     * count label and seek bar progress. Unknown ids return false and cause no rebind.
     */
    private boolean onFetchModelChanged(FetchDetails details, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets 0x2, so just the seek bar max is recomputed on the next
     * pass.
     */
    private boolean onProgressChanged(ObservableInt fetchViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
