/*
 * Copies the second check box's checked state back to the presenter's listener whenever the
 * binding reports that the box changed.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;

import com.lanrotec.downloader.model.FetchListener;
import com.lanrotec.downloader.model.FetchPresenter;

class SecondCheckListener implements InverseBindingListener {
    final DetailFragmentBinding binding;

    SecondCheckListener(DetailFragmentBinding binding) {
        this.binding = binding;

    }
    @Override
    public void onChange() {
        // The view is read first. If the binding holds no presenter, or the presenter has no
        // listener, the value is dropped without any error.
        boolean value = binding.secondCheckBox.isChecked();
        FetchPresenter fetchModel = binding.fetchModel;

        boolean modelNotNull = (fetchModel) != null;
        if (modelNotNull) {
            FetchListener android3eventHandlerAttrSetter = fetchModel.listener;

            boolean eventSetter = (android3eventHandlerAttrSetter) != null;
            if (eventSetter) {
                android3eventHandlerAttrSetter.setSecondCheck(value);
            }
        }
    }
}
