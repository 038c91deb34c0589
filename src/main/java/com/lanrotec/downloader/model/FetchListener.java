/*
 * Observable model of the detail form's inputs. Every setter stores its value before notifying, so
 * a binding that re-reads on notification sees the new value. The ids are literal numbers rather
 * than BR fields, so a change on either side must be matched by hand.
 */
package com.lanrotec.downloader.model;

import androidx.databinding.BaseObservable;

/**
 * The editable fields of the download detail form: link, file name, save path (shown as the
 * description) and two checks. Each setter notifies the property id that DetailFragmentBinding
 * maps to its view.
 */
public class FetchListener extends BaseObservable {
    private String link;
    private String name;
    private String savePath;
    private boolean firstChecked;
    private boolean secondChecked;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged(5);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(9);
    }

    /**
     * Returns savePath. Its setter is setSavePath, so the getter and setter names do not pair up
     * as a property.
     */
    public String getDescription() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
        notifyPropertyChanged(2);
    }

    public boolean isFirstChecked() {
        return firstChecked;
    }

    /**
     * Pairs with isFirstChecked, and setSecondCheck pairs with isSecondChecked: these setter and
     * getter names differ too.
     */
    public void setFirstCheck(boolean firstChecked) {
        this.firstChecked = firstChecked;
        notifyPropertyChanged(19);
    }

    public boolean isSecondChecked() {
        return secondChecked;
    }

    public void setSecondCheck(boolean secondChecked) {
        this.secondChecked = secondChecked;
        notifyPropertyChanged(18);
    }
}
