/*
 * Pushes the text of descriptionInput back to the presenter's listener through setSavePath
 * whenever the binding reports an edit.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.model.FetchListener;
import com.lanrotec.downloader.model.FetchPresenter;

class SavePathTextListener implements InverseBindingListener {
    final DetailFragmentBinding binding;

    SavePathTextListener(DetailFragmentBinding binding) {
        this.binding = binding;

    }
    @Override
    public void onChange() {
        // The value comes from descriptionInput, not from a save-path view. With no presenter or
        // no listener, the text is dropped silently.
        String value = TextViewBindingAdapter.getTextString(binding.descriptionInput);
        FetchPresenter fetchModel = binding.fetchModel;

        boolean modelNotNull = (fetchModel) != null;

        if (modelNotNull) {
            FetchListener android3eventHandlerAttrSetter = fetchModel.listener;

            boolean eventSetter  = (android3eventHandlerAttrSetter) != null;
            if (eventSetter) {
                android3eventHandlerAttrSetter.setSavePath(value);
            }
        }
    }
}
