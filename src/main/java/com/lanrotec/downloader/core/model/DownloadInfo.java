/*
 * Plain holder whose public fields callers set directly. Only piecesCount is fixed at
 * construction.
 */
package com.lanrotec.downloader.core.model;

/**
 * What is known of a download: when it was added, its size as text and in bytes, its HTTP status
 * code and the number of pieces it is fetched in.
 */
public class DownloadInfo {
    public long dateAdded;
    public String sizeText;
    public long totalBytes;
    public int statusCode;
    /**
     * Final, so a different pieces count needs a new DownloadInfo.
     */
    private final int piecesCount;

    public DownloadInfo(int piecesCount) {
        this.piecesCount = piecesCount;
    }

    public int getPiecesCount() {
        return piecesCount;
    }
}
