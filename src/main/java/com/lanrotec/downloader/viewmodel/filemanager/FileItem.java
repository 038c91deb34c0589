/*
 * Pairs a fixed FileEntry with an observable title. The name is wrapped in a new ObservableField
 * at construction, so later set calls on it update bound views while entry never changes.
 */
package com.lanrotec.downloader.viewmodel.filemanager;

import androidx.databinding.ObservableField;

import com.lanrotec.downloader.dialog.filemanager.FileEntry;

/**
 * The file chooser's state: its entry and the name shown as its title.
 */
public class FileItem {
    public final FileEntry entry;
    public final ObservableField<String> name;

    public FileItem(FileEntry entry, String name) {
        this.entry = entry;
        this.name = new ObservableField<>(name);
    }
}
