/*
 * Holds typed references to the widgets of a fetch-details screen as a ViewDataBinding subclass,
 * so callers reach each view through a public field instead of looking it up by id. A subclass
 * maps the layout, then passes the views to the protected constructor, which stores each one in
 * its field exactly once. The subclass also supplies setFetchModel. The protected fetchModel field
 * is readable by subclasses and by classes in the same package, such as inverse listeners that
 * need the current presenter.
 */
package com.lanrotec.downloader.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.lanrotec.downloader.model.FetchPresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because this base only stores views and the presenter field; setFetchModel and the
 * binding logic come from a subclass.
 */
public abstract class FetchDetailsBinding extends ViewDataBinding {

    /**
     * Starts as null and is never written in this class, so only a subclass or same-package code
     * gives it a value; readers must handle null.
     */
    protected FetchPresenter fetchModel;

    /**
     * The view fields are final, so each reference is fixed for the life of the binding once the
     * constructor has run.
     */
    public final MaterialButton downloadButton;
    public final MaterialButton browseButton;
    public final LinearLayout advancedLayout;
    public final TextView linkLabel;
    public final TextInputEditText linkInput;
    public final TextView nameLabel;
    public final ImageButton folderChooserButton;
    public final TextView storageFreeSpaceText;
    public final ContentLoadingProgressBar fetchProgress;
    public final TextInputLayout linkLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout savePathLayout;
    public final TextInputLayout descriptionLayout;
    public final TextInputEditText nameInput;
    public final TextView pathLabel;
    public final ContentLoadingProgressBar partialSupportWarning;
    public final TextInputEditText descriptionInput;
    public final TextView piecesSeekBar;
    public final CheckBox firstCheckBox;
    public final TextInputEditText userAgentInput;
    public final TextView userAgentTitle;
    public final ContentLoadingProgressBar fetchSpinner;
    public final CheckBox secondCheckBox;
    public final TextView sizeLabel;

    /**
     * The view arguments are copied one-to-one into the fields in parameter order, so a subclass
     * must pass its views in exactly this order or fields will hold the wrong widgets.
     * localFieldCount sizes ViewDataBinding's table of observable registrations.
     */
    protected FetchDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                  MaterialButton downloadButton,
                                  MaterialButton browseButton,
                                  LinearLayout advancedLayout,
                                  TextView linkLabel,
                                  TextInputEditText linkInput,
                                  TextView nameLabel,
                                  ImageButton folderChooserButton,
                                  TextView storageFreeSpaceText,
                                  ContentLoadingProgressBar fetchProgress,
                                  TextInputLayout linkLayout,
                                  TextInputLayout nameLayout,
                                  TextInputLayout savePathLayout,
                                  TextInputLayout descriptionLayout,
                                  TextInputEditText nameInput,
                                  TextView pathLabel,
                                  ContentLoadingProgressBar partialSupportWarning,
                                  TextInputEditText descriptionInput,
                                  TextView piecesSeekBar,
                                  CheckBox firstCheckBox,
                                  TextInputEditText userAgentInput,
                                  TextView userAgentTitle,
                                  ContentLoadingProgressBar fetchSpinner,
                                  CheckBox secondCheckBox,
                                  TextView sizeLabel) {
        // ViewDataBinding sets up the root and the registration storage before any view field is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.downloadButton = downloadButton;
        this.browseButton = browseButton;
        this.advancedLayout = advancedLayout;
        this.linkLabel = linkLabel;
        this.linkInput = linkInput;
        this.nameLabel = nameLabel;
        this.folderChooserButton = folderChooserButton;
        this.storageFreeSpaceText = storageFreeSpaceText;
        this.fetchProgress = fetchProgress;
        this.linkLayout = linkLayout;
        this.nameLayout = nameLayout;
        this.savePathLayout = savePathLayout;
        this.descriptionLayout = descriptionLayout;
        this.nameInput = nameInput;
        this.pathLabel = pathLabel;
        this.partialSupportWarning = partialSupportWarning;
        this.descriptionInput = descriptionInput;
        this.piecesSeekBar = piecesSeekBar;
        this.firstCheckBox = firstCheckBox;
        this.userAgentInput = userAgentInput;
        this.userAgentTitle = userAgentTitle;
        this.fetchSpinner = fetchSpinner;
        this.secondCheckBox = secondCheckBox;
        this.sizeLabel = sizeLabel;
    }

    /**
     * Left to the subclass; nothing here assigns fetchModel, so what readers of the field see
     * depends wholly on the subclass's implementation.
     */
    public abstract void setFetchModel(FetchPresenter fetchModel);
}
