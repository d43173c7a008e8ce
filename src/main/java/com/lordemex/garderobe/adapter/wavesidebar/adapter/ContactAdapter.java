/*
 * Shows brand names in the order of the given CNPinyin list and gives StickyHeaderDecoration its
 * header groups. Each row shows the Contact's name and a check mark when it is the selected
 * position; a tap moves the selection there, redraws all rows and reports the position and the
 * Contact. getHeaderId groups rows by first letter, and a letter header appears above each run of
 * adjacent rows with that letter, so an unsorted list would repeat letters.
 */
package com.lordemex.garderobe.adapter.wavesidebar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.garderobe.adapter.wavesidebar.search.Contact;
import com.lordemex.garderobe.adapter.wavesidebar.stickyheader.StickyHeaderDecoration;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.List;

/**
 * The brand index rows (sorted by first letter); a tapped row is marked selected. Its letter
 * groups give the headers of StickyHeaderDecoration.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder>
        implements StickyHeaderDecoration.StickyHeaderAdapter<ContactAdapter.HeaderHolder> {

    public interface OnItemClickListener {
        void itemClickListener(int position, Contact data);
    }

    private final List<CNPinyin<Contact>> cnPinyinList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means nothing is selected; this is a position, not a contact, so it does not follow an
     * item if the list changes.
     */
    private int selected = -1;

    public ContactAdapter(List<CNPinyin<Contact>> cnPinyinList) {
        this.cnPinyinList = cnPinyinList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return cnPinyinList.size();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pinyin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ContactHolder holder, int position) {
        final Contact contact = cnPinyinList.get(position).data;
        holder.tv_name.setText(contact.name);
        // INVISIBLE keeps the mark's space, so names stay aligned whether or not they are
        // selected.
        holder.iv_select.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        holder.btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The position is read at tap time, since the bound one can be stale; NO_POSITION
                // means the row is being removed, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = pos;
                // Rebinding every row also clears the mark on the previously selected row.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(pos, contact);
                }
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The letter widens to a long: 'A' becomes 65 and '#' becomes 35, and equal ids form one
        // group.
        return cnPinyinList.get(position).getFirstChar();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The header shows the group's letter, such as "A" or "#".
        holder.tv_header.setText(String.valueOf(cnPinyinList.get(position).getFirstChar()));
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final View btn_item;
        final ImageView iv_select;
        final TextView tv_name;

        ContactHolder(View itemView) {
            super(itemView);
            btn_item = itemView.findViewById(R.id.btn_item);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView tv_header;

        HeaderHolder(View itemView) {
            super(itemView);
            tv_header = itemView.findViewById(R.id.tv_header);
        }
    }
}
