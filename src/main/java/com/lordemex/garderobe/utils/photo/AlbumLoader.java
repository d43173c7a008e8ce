/*
 * Reads every picture in external MediaStore, newest modified first, into AlbumImage objects and
 * groups them into albums. query fills two parallel lists: the images, and each image's bucket
 * name at the same index. getAllAlbumImages discards the names, while getAllAlbumBuckets walks
 * both lists together to build a catch-all bucket plus one bucket per album name.
 */
package com.lordemex.garderobe.utils.photo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's pictures and albums, read from MediaStore, newest first.
 */
public class AlbumLoader {
    private static final String ALL = "全部";

    public static List<AlbumImage> getAllAlbumImages(Context context) {
        return query(context, new ArrayList<String>());
    }

    /** "全部" (every picture) first, then one bucket per album, in order of their newest picture. */
    public static List<AlbumBucket> getAllAlbumBuckets(Context context) {
        List<String> bucketNames = new ArrayList<>();
        List<AlbumImage> images = query(context, bucketNames);
        AlbumBucket all = new AlbumBucket(ALL);
        // LinkedHashMap keeps albums in first-seen order; since images arrive newest first, each
        // album ranks by its newest picture.
        Map<String, AlbumBucket> buckets = new LinkedHashMap<>();
        for (int i = 0; i < images.size(); i++) {
            // Pictures without an album name are grouped under the empty name rather than skipped.
            String name = bucketNames.get(i) == null ? "" : bucketNames.get(i);
            AlbumBucket bucket = buckets.get(name);
            if (bucket == null) {
                bucket = new AlbumBucket(name);
                buckets.put(name, bucket);
            }
            bucket.getImageList().add(images.get(i));
            all.getImageList().add(images.get(i));
        }
        List<AlbumBucket> list = new ArrayList<>();
        list.add(all);
        list.addAll(buckets.values());
        return list;
    }

    /** Every picture; the name of each one's album goes into bucketNames at the same index. */
    private static List<AlbumImage> query(Context context, List<String> bucketNames) {
        List<AlbumImage> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.ORIENTATION};
        // try-with-resources closes the cursor; a null cursor leaves the loop at once and yields
        // an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                AlbumImage image = new AlbumImage();
                // Column indices follow the projection order: 0 id, 1 bucket name, 2 width, 3
                // height, 4 orientation.
                image.setUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                image.setWidth(cursor.getInt(2));
                image.setHeight(cursor.getInt(3));
                image.setRotate(cursor.getInt(4));
                images.add(image);
                bucketNames.add(cursor.getString(1));
            }
        }
        return images;
    }
}
