/*
 * Backs a two-level category list in an ExpandableListView: mGroupList holds the first-level names
 * and mChildList holds, at the same index, that group's child names. A group counts as childless
 * when its list is empty or its first entry is empty. Selection lives in groupName (the selected
 * group, by name) and mChildPosition (the selected child index, -1 for none). A group click
 * collapses the expandable groups, updates the selection and may expand the tapped group. A child
 * click toggles mChildPosition. Both report to linListener and redraw through
 * notifyDataSetChanged.
 */
package com.lordemex.garderobe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.List;

/**
 * 一级标签适配器adapter  分类页面
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Held so that clicks can expand and collapse groups directly on the list.
     */
    private ExpandableListView mListView;
    private List<String> mGroupList;
    private List<List<String>> mChildList;
    private Context mContext;
    /**
     * Selection is matched by name, so every group with this name shows as selected.
     */
    private String groupName = "";
    /**
     * Holds only a child index; getChildView compares it with childPosition in every group.
     */
    private int mChildPosition = -1;

    public MyExpandableListAdapter(Context context,ExpandableListView listView,List<String> mGroupList, List<List<String>> mChildList) {
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        this.mContext = context;
        this.mListView = listView;
    }

    /**
     * Replaces both lists without resetting groupName or mChildPosition.
     */
    public void setData(List<String> mGroupList, List<List<String>> mChildList) {
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type_item1, parent, false);
        if (mGroupList.size() > groupPosition) {
            convertView.setVisibility(View.VISIBLE);
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            ImageView iv_arrow = convertView.findViewById(R.id.iv_arrow);
            RelativeLayout rlItem = convertView.findViewById(R.id.rlItem);
            final String name = mGroupList.get(groupPosition);
            tv_name.setText(name);
            // The arrow is hidden for childless groups, including those whose only entry is an
            // empty placeholder.
            if (mChildList.get(groupPosition).isEmpty() || StringUtils.isEmpty(mChildList.get(groupPosition).get(0))) {
                iv_arrow.setVisibility(View.GONE);
            } else {
                iv_arrow.setVisibility(View.VISIBLE);
            }
            // Both branches set the same state: the tick and the down arrow depend only on whether
            // this group is the selected one, not on whether it is expanded.
            if (isExpanded) { //是否是展开状态
                if (groupName.equals(name)) {
                    iv_select.setVisibility(View.VISIBLE);
                    iv_arrow.setBackgroundResource(R.drawable.img_sort_down);
                } else {
                    iv_arrow.setBackgroundResource(R.drawable.img_sort_right);
                    iv_select.setVisibility(View.GONE);
                }

            } else {
                if (groupName.equals(name)) {
                    iv_select.setVisibility(View.VISIBLE);
                    iv_arrow.setBackgroundResource(R.drawable.img_sort_down);
                } else {
                    iv_arrow.setBackgroundResource(R.drawable.img_sort_right);
                    iv_select.setVisibility(View.GONE);
                }
            }
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // Collapsing every group with children first leaves at most one group open
                    // after the click.
                    collapseGroup();
                    // Tapping an expanded group only collapses it; the selection and the listener
                    // are left untouched.
                    if (!isExpanded) {//是否是展开状态
                        // A childless group toggles its selection: tapping group A sets groupName
                        // to A, and tapping A again resets it to "".
                        if (mChildList.get(groupPosition).isEmpty() || StringUtils.isEmpty(mChildList.get(groupPosition).get(0))) {
                            if (groupName.equals(name)) {
                                groupName = "";
                            } else {
                                groupName = name;
                            }
                        } else {
                            // A group with children is always selected and then expanded.
                            groupName = name;
                            showChildView(groupPosition);//展开二级列表
                        }

                        if (linListener != null) {
                            // A child position of -1 tells the listener that a group row was
                            // tapped.
                            linListener.itemClickListener(groupPosition, -1);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else
            convertView.setVisibility(View.GONE);

        return convertView;

    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type_item2, parent, false);
        // Placeholder children of a childless group are hidden rather than shown as blank rows.
        if (mChildList.get(groupPosition).isEmpty() || StringUtils.isEmpty(mChildList.get(groupPosition).get(0))) {
            convertView.setVisibility(View.GONE);
        } else {
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            tv_name.setText(mChildList.get(groupPosition).get(childPosition));
            final RelativeLayout rlItem = convertView.findViewById(R.id.rlItem);

            if (mChildPosition == childPosition) {
                iv_select.setVisibility(View.VISIBLE);
            } else {
                iv_select.setVisibility(View.GONE);
            }
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // Tapping the same child twice toggles it: the first tap on child 2 sets 2 and
                    // the second sets -1. The listener is called both times.
                    if (mChildPosition != childPosition) {
                        mChildPosition = childPosition;
                    } else {
                        mChildPosition = -1;
                    }
                    notifyDataSetChanged();
                    if (linListener != null) {
                        linListener.itemClickListener(groupPosition, childPosition);
                    }
                }
            });
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    public OnChildItemDeleteListener deleteLinListener;

    public interface OnChildItemDeleteListener {
        void deleteListener();
    }

    public void setOnChildItemDeleteListener(OnChildItemDeleteListener deleteLinListener) {
        this.deleteLinListener = deleteLinListener;
    }

    public OnChildItemClickListener linListener;

    public interface OnChildItemClickListener {
        void itemClickListener(int groupPosition, int childPosition);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener linListener) {
        this.linListener = linListener;
    }

    /**
     * 设置添加二级菜单展开
     */
    public void showChildView(int grouppositon) {
        // Expands only when the index exists and the group has at least one child entry.
        if (mGroupList.size() > grouppositon && !mChildList.get(grouppositon).isEmpty()) {
            mListView.expandGroup(grouppositon);
        }
    }

    /**
     * 收缩一级菜单
     */
    public void collapseGroup() {
        for (int i = 0; i < mGroupList.size(); i++) {
            // Only groups with a non-empty child list are collapsed.
            if (mGroupList.size() > i && !mChildList.get(i).isEmpty()) {
                mListView.collapseGroup(i);
            }
        }
    }
}
