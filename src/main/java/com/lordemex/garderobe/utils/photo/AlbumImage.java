/*
 * Holds one MediaStore picture's URI, size and orientation, and is Parcelable so it can be written
 * into a Parcel; the parcel constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.lordemex.garderobe.utils.photo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture: its content URI, size in pixels and rotation in degrees (MediaStore's orientation).
 */
public class AlbumImage implements Parcelable {
    private Uri uri;
    private int width;
    private int height;
    private int rotate;

    public AlbumImage() {
    }

    protected AlbumImage(Parcel in) {
        // The read order must stay uri, width, height, rotate, matching writeToParcel; changing
        // one side alone misreads every later field.
        uri = in.readParcelable(Uri.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
        rotate = in.readInt();
    }

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR.
     */
    public static final Creator<AlbumImage> CREATOR = new Creator<AlbumImage>() {
        @Override
        public AlbumImage createFromParcel(Parcel in) {
            return new AlbumImage(in);
        }

        @Override
        public AlbumImage[] newArray(int size) {
            return new AlbumImage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(rotate);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
