/*
 * Holds one design's name and image URL and moves it through a Parcel as two strings in a fixed
 * order.
 */
package com.bravalia.simplerangolinew;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One design of the gallery. Parcelable, so that MainActivity can hand the whole list to
 * DetailActivity in an Intent.
 */
public class ImageModel implements Parcelable {

    private String name;
    private String url;

    public ImageModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, name and then url; swapping either
     * side would mix up the two strings.
     */
    protected ImageModel(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the objects, for instance when
     * DetailActivity reads the list with getParcelableArrayListExtra.
     */
    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }
}
