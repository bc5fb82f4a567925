/*
 * Selectable item whose only state, isSelected, is written to an Android Parcel and rebuilt from
 * one through CREATOR.
 */
package com.zenmevex.powerrecycle.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class SelectBean implements ISelect, Parcelable {

    private boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, and the Parcel constructor
        // reads back exactly that one byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public SelectBean() {
    }

    protected SelectBean(Parcel in) {
        // Any nonzero byte reads back as selected.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectBean> CREATOR = new Parcelable.Creator<SelectBean>() {
        @Override
        public SelectBean createFromParcel(Parcel source) {
            return new SelectBean(source);
        }

        @Override
        public SelectBean[] newArray(int size) {
            return new SelectBean[size];
        }
    };
}
