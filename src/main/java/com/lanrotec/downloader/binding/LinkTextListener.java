/*
 * Pushes the text of the link input back to the presenter's listener whenever the binding reports
 * an edit.
 */
package com.lanrotec.downloader.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotec.downloader.model.FetchListener;
import com.lanrotec.downloader.model.FetchPresenter;

class LinkTextListener implements InverseBindingListener {
    final DetailFragmentBinding binding;

    LinkTextListener(DetailFragmentBinding binding) {
        this.binding = binding;

    }
    @Override
    public void onChange() {
        // getTextString returns the editor's text as a String. With no presenter or no listener,
        // the edit is discarded silently.
        String value = TextViewBindingAdapter.getTextString(binding.linkInput);
        FetchPresenter fetchModel = binding.fetchModel;

        boolean modelNotNull = (fetchModel) != null;
        if (modelNotNull) {
            FetchListener android3eventHandlerAttrSetter = fetchModel.listener;

            boolean eventSetter = (android3eventHandlerAttrSetter) != null;
            if (eventSetter) {
                android3eventHandlerAttrSetter.setLink(value);
            }
        }
    }
}
