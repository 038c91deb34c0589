/*
 * Copies the enable check box's state back into the view model's details each time the box
 * changes, the reverse of showing details.enable. onChange reads the box through the owning
 * binding and writes only when both the view model and its details are non-null. A toggle made
 * before a view model is set is therefore dropped.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;

import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;

class EnableCheckedListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of viewModel.details.enable
        boolean callbackArg_0 = binding.enableCheckBox.isChecked();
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

                viewModelDetails.setEnable(((boolean) (callbackArg_0)));
            }
        }
    }
    EnableCheckedListener(FetchDetailsBindingImpl binding) {
        this.binding = binding;
    }
    /**
     * Binding whose check box and view model are read on every change; fixed at construction.
     */
    final FetchDetailsBindingImpl binding;
}
