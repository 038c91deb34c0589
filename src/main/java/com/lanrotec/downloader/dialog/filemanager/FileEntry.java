/*
 * Immutable value: type is set once in the constructor, so changing what the chooser offers needs
 * a new entry.
 */
package com.lanrotec.downloader.dialog.filemanager;

/**
 * An entry of the file chooser; type selects what the chooser offers for it (1 and 2 show the
 * fab, 2 also the file name input).
 */
public class FileEntry {
    public final int type;

    public FileEntry(int type) {
        this.type = type;
    }
}
