/*
 * Declares the binding type for a settings form tied to one FetchViewModel variable. The form has
 * an expandable section, text inputs for name, host, port, user and password, check boxes, a speed
 * seek bar, a mode spinner and labels. The constructor receives each view once and stores it in a
 * public final field. A subclass supplies the view model setter and the code that moves values
 * between the model and the views.
 */
package com.lanrotec.downloader.binding;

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
import androidx.databinding.ViewDataBinding;

import com.lanrotec.downloader.customview.ExpansionHeader;
import com.lanrotec.downloader.viewmodel.FetchViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * The single bound variable; starts null, so binding code that reads it must allow for null.
     */
    protected FetchViewModel mViewModel;

    /**
     * Public and final so screen code can reach each view directly; none of these references can
     * be reassigned after construction.
     */
    public final ImageButton expandButton;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout contentLayout;
    public final TextInputEditText nameInput;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar progressBar;
    public final ImageButton clearButton;
    public final TextView titleText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout pathLayout;
    public final TextInputLayout sizeLayout;
    public final TextInputLayout passwordLayout;
    /**
     * Host and port are plain text inputs, so the port is not held as a number in this binding.
     */
    public final TextInputEditText hostInput;
    public final TextInputEditText portInput;
    public final RelativeLayout optionsLayout;
    public final ImageView iconImage;
    public final TextView labelText;
    public final AppCompatSeekBar speedSeekBar;
    public final TextInputEditText passwordInput;
    public final CheckBox enableCheckBox;
    public final CheckBox secureCheckBox;
    public final TextInputEditText userInput;
    public final TextView summaryText;
    public final CheckBox notifyCheckBox;
    public final Spinner modeSpinner;
    public final TextView footerText;

    /**
     * The view parameters are assigned one to one to the fields of the same name. Several share a
     * type, such as the TextInputEditText and TextInputLayout ones, so passing two of them in
     * swapped order still compiles but binds the wrong view.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton expandButton, ExpandableLayout expandableLayout, LinearLayout contentLayout,
        TextInputEditText nameInput, ExpansionHeader expansionHeader,
        ContentLoadingProgressBar progressBar, ImageButton clearButton, TextView titleText,
        TextInputLayout nameLayout, TextInputLayout pathLayout, TextInputLayout sizeLayout,
        TextInputLayout passwordLayout, TextInputEditText hostInput, TextInputEditText portInput,
        RelativeLayout optionsLayout, ImageView iconImage, TextView labelText,
        AppCompatSeekBar speedSeekBar, TextInputEditText passwordInput, CheckBox enableCheckBox,
        CheckBox secureCheckBox, TextInputEditText userInput, TextView summaryText,
        CheckBox notifyCheckBox, Spinner modeSpinner, TextView footerText) {
        // Goes to ViewDataBinding first, as Java requires for super calls; _localFieldCount sizes
        // the observable listener slots a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandButton = expandButton;
        this.expandableLayout = expandableLayout;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.expansionHeader = expansionHeader;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.nameLayout = nameLayout;
        this.pathLayout = pathLayout;
        this.sizeLayout = sizeLayout;
        this.passwordLayout = passwordLayout;
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.optionsLayout = optionsLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.speedSeekBar = speedSeekBar;
        this.passwordInput = passwordInput;
        this.enableCheckBox = enableCheckBox;
        this.secureCheckBox = secureCheckBox;
        this.userInput = userInput;
        this.summaryText = summaryText;
        this.notifyCheckBox = notifyCheckBox;
        this.modeSpinner = modeSpinner;
        this.footerText = footerText;
    }

    /**
     * Abstract so the view model handling lives in a subclass; callers use it to attach the form's
     * data or to replace it.
     */
    public abstract void setViewModel(FetchViewModel viewModel);
}
