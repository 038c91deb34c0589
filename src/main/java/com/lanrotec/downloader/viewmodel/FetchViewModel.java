/*
 * Holds one FetchDetails and one ObservableInt. Both are final, so bindings always point at the
 * same objects. progress starts at 0.
 */
package com.lanrotec.downloader.viewmodel;

import androidx.databinding.ObservableInt;

/**
 * State of the settings form: the details it edits and progress, the highest pieces count that
 * can be chosen.
 */
public class FetchViewModel {
    public final FetchDetails details = new FetchDetails();
    public final ObservableInt progress = new ObservableInt();
}
