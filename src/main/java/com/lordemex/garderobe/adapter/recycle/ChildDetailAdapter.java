/*
 * Lists SingleBean rows in two forms on top of RvAdapter. A bean whose id is 0 becomes a title row
 * showing its wardrobe name, and any other bean becomes an item row with its group sort text and
 * an image. getItemViewType picks the form and getLayoutId maps it to a layout. ClassifyHolder
 * looks up only the views of that layout and fills them in bindHolder.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.recycle.rvbase.RvAdapter;
import com.lordemex.garderobe.adapter.recycle.rvbase.RvHolder;
import com.lordemex.garderobe.adapter.recycle.rvbase.RvListener;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;

import java.util.List;

public class ChildDetailAdapter extends RvAdapter<SingleBean> {


    public ChildDetailAdapter(Context context, List<SingleBean> datas, RvListener listener) {
        super(context, datas, listener);
    }

    @Override
    public void setData(List<SingleBean> data) {
        super.setData(data);
    }


    @Override
    protected int getLayoutId(int viewType) {
        // Type 0 must stay paired with item_title, because ClassifyHolder looks up tv_title only
        // for type 0.
        return (viewType == 0) ? R.layout.item_title : R.layout.list_child_details;
    }
    @Override
    public int getItemViewType(int position) {
        return (list.get(position).getId()==0) ?0 :1;
    }
    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new ClassifyHolder(view,viewType,listener);
    }
    public class ClassifyHolder extends RvHolder<SingleBean>{
        NiceImageView iv_icon;
        TextView tv_tips,tvTitle;
        /**
         * The views of the other layout stay null, so a holder can only bind rows of its own type.
         */
        public ClassifyHolder(View itemView, int viewType, RvListener listener) {
            super(itemView, viewType, listener);
            switch (viewType) {
                case 0:
                    tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    iv_icon = (NiceImageView) itemView.findViewById(R.id.iv_icon);
                    tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);
                    break;
            }
        }

        @Override
        public void bindHolder(SingleBean drawer, int position) {
            // The type is worked out again from the position rather than taken from the holder's
            // viewType; both come from getItemViewType, so they agree.
            int type = ChildDetailAdapter.this.getItemViewType(position);
            switch (type){
                case 0:
                    tvTitle.setText(drawer.getWardrobe_name());
                    break;

                case 1:
                    tv_tips.setText(drawer.getGroup_sort());
                    // img_url is appended to Config.HOST, so it must be a path relative to that
                    // host.
                    Glide.with(mContext).load(Config.HOST+drawer.getImg_url()).into(iv_icon);
                    break;
            }
        }
    }
}
