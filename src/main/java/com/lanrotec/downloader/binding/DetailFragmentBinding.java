/*
 * Connects a FetchPresenter to the download detail form: text inputs and checkboxes mirror values
 * on the presenter's listener, while labels, progress views and visibilities follow the
 * presenter's item. executeBindings reads only the values whose bits are set, then writes each
 * view under the same mask its value was read with. User edits go out through the inverse
 * listeners, and two buttons forward clicks to the presenter. Replacing the presenter re-reads
 * everything and moves both observations to the new objects.
 */
package com.lanrotec.downloader.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.BR;
import com.lanrotec.downloader.R;
import com.lanrotec.downloader.core.Utils;
import com.lanrotec.downloader.core.adapter.BindingAdapters;
import com.lanrotec.downloader.core.model.DownloadInfo;
import com.lanrotec.downloader.generated.callback.ClickCallback;
import com.lanrotec.downloader.viewmodel.FetchItem;
import com.lanrotec.downloader.model.FetchListener;
import com.lanrotec.downloader.model.FetchPresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a FetchPresenter to the detail views. It observes two objects: the presenter's
 * listener as local field 0 and its fetchItem as local field 1. Changes are collected as bits
 * in mDirtyFlags and applied in executeBindings.
 */
public class DetailFragmentBinding extends FetchDetailsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids locate indices 22 to 26; the other indices of the 27-slot array, 0 to 21, are filled
        // by the view mapping without an id entry.
        sViewsWithIds.put(R.id.layout_link, 22);
        sViewsWithIds.put(R.id.layout_name, 23);
        sViewsWithIds.put(R.id.layout_description, 24);
        sViewsWithIds.put(R.id.layout_save_path, 25);
        sViewsWithIds.put(R.id.folder_chooser_button, 26);
    }

    // views
    private final NestedScrollView scrollView;
    private final LinearLayout layoutLeft;
    private final LinearLayout layoutRight;

    // variables
    private InverseBindingListener mListenersLinkText = new LinkTextListener(this);
    /**
     * These inverse listeners are attached to the inputs and checkboxes only when bit 0x10000 is
     * set, that is after invalidateAll.
     */
    private InverseBindingListener mListenersNameText = new NameTextListener(this);
    private InverseBindingListener mListenersSavePathText = new SavePathTextListener(this);
    private InverseBindingListener mListenersFirstChk = new FirstCheckListener(this);
    private InverseBindingListener mListenersSecondChk = new SecondCheckListener(this);
    /**
     * Built in the constructor as ClickCallback instances with ids 1 and 2, the two ids onClick
     * handles.
     */
    private final View.OnClickListener mDetailClickListener;
    private final View.OnClickListener mFolderClickListener;

    // values
    private long mDirtyFlags = -1L;

    public DetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27-slot array is mapped first; mDirtyFlags stays -1 (all bits) until the private
        // constructor's invalidateAll narrows it to 0x10000.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Sets the presenter.
     *
     * @param presenter the presenter to set
     */
    @Override
    public void setFetchModel(@Nullable FetchPresenter presenter) {
        // update
        this.fetchModel = presenter;
        // Bit 0x4 is in every read and write mask, so a new presenter, null included, re-reads all
        // values and re-registers both observed objects. With null, texts become null, checkboxes
        // unchecked, the size-status views hidden and fetchProgress shown.
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        // update all UI elements
        notifyPropertyChanged(BR.fetchModel);
        super.requestRebind();
    }

    private DetailFragmentBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 2 reserves the two observation slots that onFieldChange switches on.
        super(
                bindingComponent,
                root,
                2,
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[18],
                (LinearLayout) bindings[2],
                (TextView) bindings[12],
                (TextInputEditText) bindings[5],
                (TextView) bindings[10],
                (ImageButton) bindings[26],
                (TextView) bindings[7],
                (ContentLoadingProgressBar) bindings[1],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[25],
                (TextInputEditText) bindings[3],
                (TextView) bindings[16],
                (ContentLoadingProgressBar) bindings[15],
                (TextInputEditText) bindings[4],
                (TextView) bindings[11],
                (CheckBox) bindings[9],
                (TextInputEditText) bindings[6],
                (TextView) bindings[20],
                (ContentLoadingProgressBar) bindings[19],
                (CheckBox) bindings[8],
                (TextView) bindings[21]);

        downloadButton.setTag(null);
        browseButton.setTag(null);
        advancedLayout.setTag(null);
        linkLabel.setTag(null);
        linkInput.setTag(null);
        nameLabel.setTag(null);
        storageFreeSpaceText.setTag(null);
        fetchProgress.setTag(null);
        nameInput.setTag(null);
        // Views mapped here but not passed to the superclass are kept in this class's own fields.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        layoutLeft = (LinearLayout) bindings[13];
        layoutLeft.setTag(null);
        layoutRight = (LinearLayout) bindings[17];
        layoutRight.setTag(null);
        pathLabel.setTag(null);
        partialSupportWarning.setTag(null);
        descriptionInput.setTag(null);
        piecesSeekBar.setTag(null);
        firstCheckBox.setTag(null);
        userAgentInput.setTag(null);
        userAgentTitle.setTag(null);
        fetchSpinner.setTag(null);
        secondCheckBox.setTag(null);
        sizeLabel.setTag(null);
        setRootTag(root);

        // listeners
        mDetailClickListener = new ClickCallback(this, 2);
        mFolderClickListener = new ClickCallback(this, 1);

        // update dirty flags
        invalidateAll();
    }

    /**
     * Dispatches by registration slot. True reports that a tracked property changed and its bit is
     * now set; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListenerChanged((FetchListener) object, fieldId);
            case 1:
                return onItemChanged((FetchItem) object, fieldId);
        }
        return false;
    }

    private boolean onListenerChanged(FetchListener listener, int fieldId) {
        // Each listener field id sets its own bit. Tracing the masks in executeBindings: 9
        // refreshes the name, 2 the description, 5 the link, 18 the second checkbox and 19 the
        // first, while _all (0x1) refreshes all five.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(FetchItem item, int fieldId) {
        // Item ids map the same way: 20 refreshes the user agent, 10 the first result text, 11 the
        // first size state, 12 the second result text, 13 the second size state, 6 the free space,
        // 7 the downloaded text, and 1 the download info plus that text; _all (0x2) refreshes all
        // of these.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A click while no presenter is set is dropped. Otherwise id 1 calls onFolderClick and id 2
     * calls onDetailClick, and any other id does nothing.
     */
    @Override
    public final void onClick(final int id, final View view) {
        switch (id) {
            case 1:
                final FetchPresenter fetchModel1 = fetchModel;
                final boolean flag1 = fetchModel1 != null;
                if (flag1) {
                    fetchModel1.onFolderClick();
                }
                break;
            case 2:
                final FetchPresenter fetchModel2 = fetchModel;
                final boolean flag2 = fetchModel2 != null;
                if (flag2) {
                    fetchModel2.onDetailClick();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fetchModel == variableId) {
            setFetchModel((FetchPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets changes that arrive mid-pass set fresh
        // bits for the next pass. Bits set later in this method change only the local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final FetchPresenter model = fetchModel;

        // When the presenter, its listener or its item is null, values keep these defaults, except
        // that a missing result becomes the not_available string.
        boolean firstResultNull = false;
        int firstCalculationVisibility = 0;
        int firstUnknownVisibility = 0;
        int firstCalculatedVisibility = 0;
        boolean secondResultNull = false;
        int secondCalculationVisibility = 0;
        int secondUnknownVisibility = 0;
        int secondCalculatedVisibility = 0;
        DownloadInfo info = null;
        boolean hasInfo = false;
        int progressVisibility = 0;
        int infoVisibility = 0;
        String downloadedText = null;
        String description = null;
        String name = null;
        String link = null;
        boolean firstChecked = false;
        boolean secondChecked = false;
        String userAgent = null;
        long freeSpace = 0;
        long dateAdded = 0;
        String sizeText = null;
        String piecesText = null;
        String firstResult = null;
        String secondResult = null;

        // 0x1ffff covers every bit that onFieldChange, setFetchModel and invalidateAll can set.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // read the detail values
            if ((dirtyFlags & 0x100fdL) != 0) {
                // Bit 0x2 is left out of this block's mask, so an item-wide change does not
                // re-read the listener.
                FetchListener listener = null;
                if (model != null) {
                    listener = model.listener;
                }
                // Registering on every pass keeps slot 0 pointed at the listener the presenter
                // holds now.
                updateRegistration(0, listener);

                if ((dirtyFlags & 0x1000dL) != 0 && listener != null) {
                    name = listener.getName();
                }
                if ((dirtyFlags & 0x10085L) != 0 && listener != null) {
                    firstChecked = listener.isFirstChecked();
                }
                if ((dirtyFlags & 0x10025L) != 0 && listener != null) {
                    link = listener.getLink();
                }
                if ((dirtyFlags & 0x10045L) != 0 && listener != null) {
                    secondChecked = listener.isSecondChecked();
                }
                if ((dirtyFlags & 0x10015L) != 0 && listener != null) {
                    description = listener.getDescription();
                }
            }

            // read the status values
            if ((dirtyFlags & 0x1ff06L) != 0) {
                FetchItem item = null;
                if (model != null) {
                    item = model.fetchItem;
                }
                // Slot 1 likewise follows the presenter's current item.
                updateRegistration(1, item);

                if ((dirtyFlags & 0x10206L) != 0 && item != null) {
                    // userAgent is written to userAgentInput under the same 0x10206 mask.
                    userAgent = item.getUserAgent();
                }

                if ((dirtyFlags & 0x12006L) != 0) {
                    if (item != null) {
                        firstResult = item.getFirstResult();
                    }
                    firstResultNull = firstResult == null;
                    // This bit and the others set by the branches below live only in the local
                    // copy and are never stored back to mDirtyFlags.
                    dirtyFlags |= firstResultNull ? 0x100000000L : 0x80000000L;
                }

                if ((dirtyFlags & 0x11006L) != 0) {
                    FetchItem.SizeStatus firstState = null;
                    if (item != null) {
                        firstState = item.getFirstResultState();
                    }
                    // These results feed views written later: UNKNOWN shows downloadButton,
                    // CALCULATED shows pathLabel and CALCULATION shows partialSupportWarning.
                    final boolean calculation = firstState == FetchItem.SizeStatus.CALCULATION;
                    final boolean calculated = firstState == FetchItem.SizeStatus.CALCULATED;
                    final boolean unknown = firstState == FetchItem.SizeStatus.UNKNOWN;
                    dirtyFlags |= calculation ? 0x10000000000L : 0x8000000000L;
                    dirtyFlags |= calculated ? 0x100000L : 0x80000L;
                    dirtyFlags |= unknown ? 0x4000000000L : 0x2000000000L;
                    // Each known state shows exactly one of the three views, and a null state
                    // hides all three.
                    firstCalculationVisibility = calculation ? View.VISIBLE : View.GONE;
                    firstUnknownVisibility = unknown ? View.VISIBLE : View.GONE;
                    firstCalculatedVisibility = calculated ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x18006L) != 0) {
                    if (item != null) {
                        secondResult = item.getSecondResult();
                    }
                    secondResultNull = secondResult == null;
                    dirtyFlags |= secondResultNull ? 0x40000000L : 0x20000000L;
                }

                if ((dirtyFlags & 0x10406L) != 0 && item != null) {
                    // freeSpace is passed to storageFreeSpaceText together with the
                    // storage_free_space string.
                    freeSpace = item.getFreeSpace();
                }

                if ((dirtyFlags & 0x14006L) != 0) {
                    FetchItem.SizeStatus secondState = null;
                    if (item != null) {
                        secondState = item.getSecondResultState();
                    }
                    // For the second state, UNKNOWN shows browseButton, CALCULATED shows
                    // userAgentTitle and CALCULATION shows fetchSpinner.
                    final boolean calculation = secondState == FetchItem.SizeStatus.CALCULATION;
                    final boolean calculated = secondState == FetchItem.SizeStatus.CALCULATED;
                    final boolean unknown = secondState == FetchItem.SizeStatus.UNKNOWN;
                    dirtyFlags |= calculation ? 0x10000000L : 0x8000000L;
                    dirtyFlags |= calculated ? 0x40000L : 0x20000L;
                    dirtyFlags |= unknown ? 0x4000000L : 0x2000000L;
                    secondCalculationVisibility = calculation ? View.VISIBLE : View.GONE;
                    secondCalculatedVisibility = calculated ? View.VISIBLE : View.GONE;
                    secondUnknownVisibility = unknown ? View.VISIBLE : View.GONE;
                }

                // read downloadInfo
                if ((dirtyFlags & 0x10906L) != 0) {
                    // Item field 7 sets 0x800, which reaches only this block and refreshes the
                    // downloaded text. Field 1 (0x100) also passes the inner 0x10106 check and
                    // re-reads the info, its visibility, date, pieces and size.
                    long downloadedBytes = 0;
                    if (item != null) {
                        downloadedBytes = item.getDownloadedBytes();
                        info = item.getDownloadInfo();
                    }

                    if ((dirtyFlags & 0x10106L) != 0) {
                        final boolean infoNull = info == null;
                        hasInfo = info != null;
                        if (infoNull) {
                            dirtyFlags |= 0x400000L | 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000L | 0x200000000L;
                        }
                        // this flag decides below whether the status layouts are checked
                        dirtyFlags |= hasInfo ? 0x1000000000L : 0x800000000L;

                        // Without info, piecesText becomes "0", dateAdded stays 0 for linkLabel
                        // and sizeText stays null for sizeLabel; these values are still written.
                        int piecesCount = 0;
                        if (info != null) {
                            piecesCount = info.getPiecesCount();
                            dateAdded = info.dateAdded;
                            sizeText = info.sizeText;
                        }
                        // Exactly one of advancedLayout and fetchProgress is visible:
                        // fetchProgress while info is missing, advancedLayout once it exists.
                        infoVisibility = infoNull ? View.GONE : View.VISIBLE;
                        progressVisibility = infoNull ? View.VISIBLE : View.GONE;
                        piecesText = String.valueOf(piecesCount);
                    }

                    long totalBytes = 0;
                    if (info != null) {
                        totalBytes = info.totalBytes;
                    }
                    // The result goes to nameLabel. With no info, totalBytes stays 0 and is passed
                    // as such to formatDownloaded.
                    downloadedText = BindingAdapters.formatDownloaded(getRoot().getContext(), downloadedBytes, totalBytes,
                            nameLabel.getResources().getString(R.string.detail_downloaded_format));
                }
            }
        }

        boolean statusLayoutsShown = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // checkStatus runs only when info exists, because bit 0x1000000000 is set only when
            // hasInfo is true.
            statusLayoutsShown = Utils.checkStatus(info != null ? info.statusCode : 0);
        }

        // fall back to "not available" for missing results
        if ((dirtyFlags & 0x18006L) != 0) {
            // A null result becomes the not_available string; for example, a null second result
            // shows that text in userAgentTitle.
            if (secondResultNull) {
                secondResult = userAgentTitle.getResources().getString(R.string.not_available);
            }
        } else {
            // Outside its mask the value is cleared, which has no visible effect because the
            // matching setText is guarded by the same mask.
            secondResult = null;
        }
        if ((dirtyFlags & 0x12006L) != 0) {
            if (firstResultNull) {
                firstResult = pathLabel.getResources().getString(R.string.not_available);
            }
        } else {
            firstResult = null;
        }

        int statusLayoutsVisibility = 0;
        // Example: null info gives hasInfo false, so both status layouts are GONE whatever
        // checkStatus returns; with info present, they follow checkStatus.
        if ((dirtyFlags & 0x10106L) != 0) {
            if (!hasInfo) {
                statusLayoutsShown = false;
            }
            dirtyFlags |= statusLayoutsShown ? 0x1000000L : 0x800000L;
            // layoutLeft and layoutRight both take this value, so they always appear and hide
            // together.
            statusLayoutsVisibility = statusLayoutsShown ? View.VISIBLE : View.GONE;
        }

        // update details
        if ((dirtyFlags & 0x10000L) != 0) {

            // update folder button
            this.downloadButton.setOnClickListener(mFolderClickListener);

            // update detail button
            this.browseButton.setOnClickListener(mDetailClickListener);

            // listen for text changes
            TextViewBindingAdapter.setTextWatcher(this.linkInput, null, null, null, mListenersLinkText);
            // Click, text and check listeners in this block are attached only on a full rebind
            // (0x10000), not on data changes.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mListenersNameText);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, mListenersSavePathText);

            // listen for check changes
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, mListenersFirstChk);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, mListenersSecondChk);
        }

        // update status
        if ((dirtyFlags & 0x11006L) != 0) {

            // update downloadButton
            this.downloadButton.setVisibility(firstUnknownVisibility);

            // update pathLabel
            this.pathLabel.setVisibility(firstCalculatedVisibility);

            // update partialSupportWarning
            this.partialSupportWarning.setVisibility(firstCalculationVisibility);
        }

        // update visibility
        if ((dirtyFlags & 0x14006L) != 0) {

            // update browseButton
            this.browseButton.setVisibility(secondUnknownVisibility);

            // update userAgentTitle
            this.userAgentTitle.setVisibility(secondCalculatedVisibility);

            // update fetchSpinner
            this.fetchSpinner.setVisibility(secondCalculationVisibility);
        }

        // update advanced
        if ((dirtyFlags & 0x10106L) != 0) {

            // update advancedLayout
            this.advancedLayout.setVisibility(infoVisibility);

            // update linkLabel
            BindingAdapters.setDate(this.linkLabel, dateAdded);

            // update fetchProgress
            this.fetchProgress.setVisibility(progressVisibility);

            // update layoutLeft
            this.layoutLeft.setVisibility(statusLayoutsVisibility);

            // update layoutRight
            this.layoutRight.setVisibility(statusLayoutsVisibility);

            // update piecesSeekBar
            TextViewBindingAdapter.setText(this.piecesSeekBar, piecesText);

            // update sizeLabel
            TextViewBindingAdapter.setText(this.sizeLabel, sizeText);
        }

        // update link
        if ((dirtyFlags & 0x10025L) != 0) {

            // update linkInput
            TextViewBindingAdapter.setText(this.linkInput, link);
        }

        // update label
        if ((dirtyFlags & 0x10906L) != 0) {

            // update nameLabel
            TextViewBindingAdapter.setText(this.nameLabel, downloadedText);
        }

        // update status
        if ((dirtyFlags & 0x10406L) != 0) {

            // update storageFreeSpaceText
            BindingAdapters.setFormattedSize(this.storageFreeSpaceText, freeSpace, this.storageFreeSpaceText.getResources().getString(R.string.storage_free_space));
        }

        // update name
        if ((dirtyFlags & 0x1000dL) != 0) {

            // update nameInput
            TextViewBindingAdapter.setText(this.nameInput, name);
        }

        // update save path
        if ((dirtyFlags & 0x12006L) != 0) {

            // update pathLabel
            TextViewBindingAdapter.setText(this.pathLabel, firstResult);
        }

        // update description
        if ((dirtyFlags & 0x10015L) != 0) {

            // update descriptionInput
            TextViewBindingAdapter.setText(this.descriptionInput, description);
        }

        // Apart from _all, a new presenter and a full rebind, only bit 0x80 (listener field 19)
        // reaches the first checkbox.
        if ((dirtyFlags & 0x10085L) != 0) {

            // update firstCheckBox
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstChecked);
        }

        // update userAgent
        if ((dirtyFlags & 0x10206L) != 0) {

            // update userAgentInput
            TextViewBindingAdapter.setText(this.userAgentInput, userAgent);
        }

        // update status
        if ((dirtyFlags & 0x18006L) != 0) {

            // update userAgentTitle
            TextViewBindingAdapter.setText(this.userAgentTitle, secondResult);
        }

        // Bit 0x40, set by listener field 18, drives the second checkbox here.
        if ((dirtyFlags & 0x10045L) != 0) {

            // update secondCheckBox
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondChecked);
        }
    }

    /**
     * Reports only this binding's own flags; it is true from construction until the first
     * executeBindings.
     */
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
        // Replaces all bits with 0x10000, which every mask in executeBindings includes, so the
        // next pass reads and writes every view and attaches all listeners.
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

}
