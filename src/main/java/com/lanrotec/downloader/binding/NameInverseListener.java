/*
 * Writes the name input's text back into viewModel.details each time it is edited, the reverse of
 * showing details.name. The text is fetched as a String through TextViewBindingAdapter, then given
 * to setName only if the view model and its details are both present; with either missing the edit
 * is ignored. The text is passed on unchanged.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;

class NameInverseListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of viewModel.details.name
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.nameInput);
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

                viewModelDetails.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    }
    NameInverseListener(FetchDetailsBindingImpl binding) {
        this.binding = binding;
    }
    /**
     * Binding whose nameInput and view model are read on each change; set once.
     */
    final FetchDetailsBindingImpl binding;
}
