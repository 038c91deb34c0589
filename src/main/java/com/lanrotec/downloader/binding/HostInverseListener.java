/*
 * Writes the host input's text back into viewModel.details each time the text changes. The text is
 * read as a String through TextViewBindingAdapter and passed to setHost only when the binding's
 * view model and its details are both non-null; otherwise the edit is dropped. No trimming or
 * validation happens at this step.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;

class HostInverseListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of viewModel.details.host
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.hostInput);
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

                viewModelDetails.setHost(((java.lang.String) (callbackArg_0)));
            }
        }
    }
    HostInverseListener(FetchDetailsBindingImpl binding) {
        this.binding = binding;
    }
    /**
     * Binding whose hostInput and view model are read on each change; set once.
     */
    final FetchDetailsBindingImpl binding;
}
