/*
 * Writes the port input's text back into viewModel.details each time it changes. The text comes
 * through TextViewBindingAdapter as a String and goes to setPort unparsed, so an empty or
 * non-numeric entry reaches the model as text. Nothing is written when the view model or its
 * details are null.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchViewModel;

class PortInverseListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Inverse of viewModel.details.port
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.portInput);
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

                viewModelDetails.setPort(((java.lang.String) (callbackArg_0)));
            }
        }
    }
    PortInverseListener(FetchDetailsBindingImpl binding) {
        this.binding = binding;
    }
    /**
     * Binding whose portInput and view model are read on each change; set once.
     */
    final FetchDetailsBindingImpl binding;
}
