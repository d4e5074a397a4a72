// Stand-in for the file picker's VideoFile (com.mx.filepicker.filter.entity): a picked video's
// path, passed back in the picker's result as a Parcelable.
package com.mx.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoFile implements Parcelable {
    private String path;

    public VideoFile(String path) {
        this.path = path;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(path); }

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) { return new VideoFile(in.readString()); }

        @Override
        public VideoFile[] newArray(int size) { return new VideoFile[size]; }
    };
}
