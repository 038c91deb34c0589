/*
 * Observable model for the settings form. Each field is stored and then announced with a literal
 * property id. Several ids are numbers that FetchListener and FetchItem use for other properties:
 * 9 is host here and name in FetchListener, and 20 is user here and userAgent in FetchItem. An id
 * therefore has meaning only within one binding.
 */
package com.lanrotec.downloader.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * The fields of the settings form. Each setter notifies the property id that
 * FetchDetailsBindingImpl maps to its view.
 */
public class FetchDetails extends BaseObservable {
    private String host;
    private String port;
    private String user;
    private String name;
    private long freeSpace;
    private long fileSize;
    private boolean secure;
    private boolean enabled;
    private boolean notify;
    private int piecesCount;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
        notifyPropertyChanged(9);
    }

    /**
     * The port is kept as text. Nothing here parses it or checks its range.
     */
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(2);
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
        notifyPropertyChanged(20);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(5);
    }

    /**
     * freeSpace and fileSize are kept as raw longs, and formatting is left to the view side.
     */
    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(6);
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        notifyPropertyChanged(16);
    }

    public boolean isSecure() {
        return secure;
    }

    /**
     * These setter names differ from the fields they set: setSecured, setEnable and
     * setNotifyReview write secure, enabled and notify.
     */
    public void setSecured(boolean secure) {
        this.secure = secure;
        notifyPropertyChanged(19);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(8);
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotifyReview(boolean notify) {
        this.notify = notify;
        notifyPropertyChanged(18);
    }

    public int getPiecesCount() {
        return piecesCount;
    }

    /**
     * Not bounded here: any int, including 0 or a negative value, is stored and announced.
     */
    public void setPiecesCount(int piecesCount) {
        this.piecesCount = piecesCount;
        notifyPropertyChanged(14);
    }
}
