/*
 * Shows the selected pictures, each loaded from Config.HOST plus its path in datas, with a delete
 * button on every tile. datas and idList are parallel lists: the id at an index belongs to the
 * picture at that index. Both lists are held by reference, so a delete changes the caller's lists
 * as well. After each delete, an EventBus event carrying the text notifychange is posted and the
 * whole list is redrawn.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.response.EventBusInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecySelectAdapter extends RecyclerView.Adapter<RecySelectAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> datas;
    private RecySelectAdapter.OnItemClickListener onItemClickListener;
    /**
     * Must stay the same length and order as datas, because a delete takes the id at the same
     * position.
     */
    private List<String>idList;
    public RecySelectAdapter(Context context, List<String> datas,List<String>idList){
        this.context =context;
        this.datas =datas;
        this.idList =idList;
    }

    public void setData(List<String> datas,List<String>idList){
        this.datas =datas;
        this.idList =idList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_single_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // There is no bounds check here, so position must be below datas.size() when binding.
            Glide.with(context)
                    .load(Config.HOST+datas.get(position))
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                    .into(holder.iv_icon);
        holder.btn_delete.setTag(position);
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first entry equal to the value at position, so when two
                // paths are equal the earlier one goes. idList is handled the same way.
                datas.remove(datas.get(position));
                idList.remove(idList.get(position));
                // The event is posted after both lists have shrunk, so any subscriber that reads
                // them sees the item gone.
                EventBus.getDefault().post(new EventBusInfo("","notifychange"));
                // A full refresh rebinds every row, which gives each delete button a listener with
                // its new position.
                notifyDataSetChanged();
            }
        });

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
        LinearLayout btn_delete;
        RelativeLayout ll_view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            ll_view = itemView.findViewById(R.id.ll_view);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
    public void setOnItemClickListener(RecySelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
