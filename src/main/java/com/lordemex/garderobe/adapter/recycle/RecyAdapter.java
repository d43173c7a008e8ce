/*
 * Shows a list of SingleBean pictures, each loaded from Config.HOST plus the bean's image path,
 * center-cropped and given rounded corners. A click on a row goes to the listener set through
 * setOnItemClickListener, along with the row's position; until a listener is set, clicks do
 * nothing. The list given to the constructor is kept as is and is the only data source, so its
 * size is the item count.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<SingleBean> datas;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private RecyAdapter.OnItemClickListener onItemClickListener;
    public RecyAdapter(Context context, List<SingleBean> datas){
        this.context =context;
        this.datas =datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_single_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A position beyond the list draws nothing, leaving the holder as it was.
        if(position<datas.size()) {
            Glide.with(context)
                    .load(Config.HOST+datas.get(position).getImg_url())
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                    .into(holder.iv_icon);
            // Each bind sets a new tag and a new listener, so a recycled holder reports its
            // current position.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check skips the call when the list has shrunk below this position
                    // since the row was bound.
                    if(onItemClickListener != null && datas.size() > position){
                        onItemClickListener.onItemClick(v,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {

    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_icon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(RecyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
