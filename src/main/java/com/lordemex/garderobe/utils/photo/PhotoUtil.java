/*
 * Builds the local album listing from MediaStore. listAlldir queries image file paths newest
 * first, and LocalImgFileList groups them into a leading all-images entry plus one entry per
 * parent folder name, using getfileinfo to extract that name. Both methods catch exceptions and
 * return whatever was collected up to the failure.
 */
package com.lordemex.garderobe.utils.photo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lordemex.garderobe.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class PhotoUtil {

    /**
     * 本地所有图片路径  遍历相册
     * @return
     */
    public static ArrayList<String> listAlldir(Context context){
        ArrayList<String> mAllImgPath = new ArrayList<>();
        Cursor mCursor = null;
        // The ACTION_PICK intent is never started; it only carries EXTERNAL_CONTENT_URI, which
        // getData returns for the query, sorted by _ID descending so newer rows come first.
        try{
            //uri内容提供者路径地址
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            //获取uri
            Uri mUri = intent.getData();
            //查询的列
            String[] projection = {MediaStore.Images.Media.DATA};
            //Cursor是数据库已经查询到的结果集
            mCursor = context.getContentResolver().query(mUri, projection, null,
                    null, MediaStore.Images.Media._ID + " desc", null);
            //不需要使用moveToFirst指针
            //使用moveToNext 指针到下一个位置
            //如果没有下一条记录 就不进入这个循环
            while(mCursor.moveToNext()){
                // Column 0 is the DATA path requested in the projection; rows whose file no longer
                // exists on disk are skipped.
                String string = mCursor.getString(0);//当前行指定列的值
                if (new File(string).exists()) {
                    mAllImgPath.add(new File(string).getAbsolutePath());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return mAllImgPath;
    }

    /**
     * 本地所有图片文件夹列表
     * @return
     */
    public static List<FileTraversal> LocalImgFileList(Context context) {
        List<FileTraversal> mLocalImgFileList = new ArrayList<>();
        try {

            //获取所有图片列表
            List<String> allimglist = PhotoUtil.listAlldir(context);
            //每一张图片的上级目录名
            List<String> filename = new ArrayList<>();
            LogUtil.d("chb222", "---allimglist-->" + allimglist.size());
            if (allimglist != null) {
                FileTraversal all = new FileTraversal();
                // The leading entry reuses the full path list as its content rather than building
                // its own.
                all.filename = "全部";
                all.filecontent = allimglist;
                mLocalImgFileList.add(all);

                //tree里面不能放重复的元素
                Set<String> tree = new TreeSet<>();
                // Reduces each path to its parent folder name; the TreeSet then drops duplicates
                // and sorts the names, so the folder entries after the first appear in natural
                // string order.
                for (int i = 0; i < allimglist.size(); i++) {
                    filename.add(PhotoUtil.getfileinfo(allimglist.get(i)));
                }
                //tree里面放到没有重复的
                for (int i = 0; i < filename.size(); i++) {
                    tree.add(filename.get(i));
                }
                //数组的长度就是获取的有几个文件夹
                //里面的元素就是文件夹的名字
                String[] mArray = tree.toArray(new String[0]);
                //每个文件夹对应一个类：文件夹的名字 + 文件内容
                for (int i = 0; i < mArray.length; i++) {
                    FileTraversal ftl = new FileTraversal();
                    ftl.filename = mArray[i];//文件夹的名字
                    mLocalImgFileList.add(ftl);
                }

                // Compares every path against every entry, so the work grows as entries times
                // images; folders sharing a name under different parents merge into one entry.
                for (int i = 0; i < mLocalImgFileList.size(); i++) {
                    for (int j = 0; j < allimglist.size(); j++) {
                        if (mLocalImgFileList.get(i).filename.equals(PhotoUtil.getfileinfo(allimglist.get(j)))) {
                            mLocalImgFileList.get(i).filecontent.add(allimglist.get(j));
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mLocalImgFileList;
    }

    /**
     * 得到图片上级文件名
     *
     * @param filenamestr
     * @return
     */
    public static String getfileinfo(String filenamestr) {
        String[] split;
        String d = null;
        split = filenamestr.split("/");
        if (split != null) {
            // Returns the second-to-last "/" segment, for example
            // "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera"; the path must contain at
            // least one "/".
            d = split[split.length - 2];
        }
        return d;
    }
}
