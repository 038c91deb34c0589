/*
 * Copies the notify check box's checked state into details.notifyReview whenever the box is
 * toggled. The state comes from the owning binding's box, and setNotifyReview runs only when the
 * binding's view model and its details are both non-null. Toggles with no view model attached are
 * lost rather than queued.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;

import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;

class NotifyCheckedListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of viewModel.details.notifyReview
        boolean callbackArg_0 = binding.notifyCheckBox.isChecked();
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

                viewModelDetails.setNotifyReview(((boolean) (callbackArg_0)));
            }
        }
    }
    NotifyCheckedListener(FetchDetailsBindingImpl binding) {
        this.binding = binding;
    }
    /**
     * Binding whose check box and view model are read on each toggle; set once.
     */
    final FetchDetailsBindingImpl binding;
}
