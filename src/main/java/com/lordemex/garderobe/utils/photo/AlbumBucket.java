package com.lordemex.garderobe.utils.photo;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * An album (a MediaStore bucket): its name and pictures, newest first; the first is its cover.
 */
public class AlbumBucket {
    private final String bucketName;
    private final List<AlbumImage> imageList = new ArrayList<>();

    public AlbumBucket(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public List<AlbumImage> getImageList() {
        return imageList;
    }

    public int getImageCount() {
        return imageList.size();
    }

    public Uri getCoverUri() {
        return imageList.isEmpty() ? null : imageList.get(0).getUri();
    }
}
