/*
 * Copies the secure check box's checked state into details.secured on each toggle, the reverse of
 * showing that value on the box. The binding's view model is read once, and setSecured runs only
 * if it and its details are non-null; otherwise the toggle has no effect on the model.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;

import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;

class SecureCheckedListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of viewModel.details.secured
        boolean callbackArg_0 = binding.secureCheckBox.isChecked();
        // localize variables for thread safety
        // viewModel.details
        FetchDetails viewModelDetails = null;
        // viewModel
        FetchViewModel viewModel = binding.mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.details != null
        boolean viewModelDetailsNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModelDetails = viewModel.details;

            viewModelDetailsNotNull = (viewModelDetails) != (null);
            if (viewModelDetailsNotNull) {

                viewModelDetails.setSecured(((boolean) (callbackArg_0)));
            }
        }
    }
    SecureCheckedListener(FetchDetailsBindingImpl binding) {
        this.binding = binding;
    }
    /**
     * Binding whose check box and view model are read on each toggle; set once.
     */
    final FetchDetailsBindingImpl binding;
}
