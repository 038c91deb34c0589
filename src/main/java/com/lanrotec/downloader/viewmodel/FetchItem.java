/*
 * Observable model for the detail form's read-only side. It holds the download's details and two
 * size results, each with its own SizeStatus. FetchPresenter writes the result pairs. Both states
 * start as UNKNOWN with null text, so an untouched form shows no size.
 */
package com.lanrotec.downloader.viewmodel;

import androidx.databinding.BaseObservable;

import com.lanrotec.downloader.core.model.DownloadInfo;

/**
 * What the download detail form shows of a download, with the two sizes worked out on request.
 * Each setter notifies the property id that DetailFragmentBinding maps to its view.
 */
public class FetchItem extends BaseObservable {

    /**
     * Where the working out of a size stands.
     */
    public enum SizeStatus {
        /**
         * FetchPresenter.measure moves a result from UNKNOWN to CALCULATION to CALCULATED, or
         * leaves it UNKNOWN when there is nothing to measure. Only CALCULATED carries a non-null
         * result.
         */
        UNKNOWN, CALCULATION, CALCULATED
    }

    private DownloadInfo downloadInfo;
    private String userAgent;
    private long freeSpace;
    private long downloadedBytes;
    /**
     * Starts as UNKNOWN rather than null, so views comparing the state never see null before the
     * first click.
     */
    private SizeStatus firstResultState = SizeStatus.UNKNOWN;
    private String firstResult;
    private SizeStatus secondResultState = SizeStatus.UNKNOWN;
    private String secondResult;

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * Only id 1 is notified, and DownloadInfo itself is not observable. Changing one of its fields
     * in place therefore updates no view until this setter is called again.
     */
    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        notifyPropertyChanged(1);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        notifyPropertyChanged(20);
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(6);
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
        notifyPropertyChanged(7);
    }

    public SizeStatus getFirstResultState() {
        return firstResultState;
    }

    /**
     * FetchPresenter sets the result text before calling this, so id 10 fires before id 11.
     */
    public void setFirstResultState(SizeStatus firstResultState) {
        this.firstResultState = firstResultState;
        notifyPropertyChanged(11);
    }

    public String getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(String firstResult) {
        this.firstResult = firstResult;
        notifyPropertyChanged(10);
    }

    public SizeStatus getSecondResultState() {
        return secondResultState;
    }

    /**
     * Same order for the second pair: id 12 for the text, then id 13 for the state.
     */
    public void setSecondResultState(SizeStatus secondResultState) {
        this.secondResultState = secondResultState;
        notifyPropertyChanged(13);
    }

    public String getSecondResult() {
        return secondResult;
    }

    public void setSecondResult(String secondResult) {
        this.secondResult = secondResult;
        notifyPropertyChanged(12);
    }
}
