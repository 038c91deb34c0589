package com.lanrotec.downloader.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * State of the settings form: the details it edits and progress, the highest pieces count that
 * can be chosen.
 */
public class FetchViewModel extends ViewModel {
    public final FetchDetails details = new FetchDetails();
    public final ObservableInt progress = new ObservableInt();
}
