/*
 * Lists SHG member beans in a RecyclerView, one row per bean, showing the name, date of birth,
 * thana and village. Rows are inflated from a list item layout, and their text views are cached in
 * the holder.
 */
package com.jalvevan.brlps.src.view.adapters.sghprofile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;

import java.util.List;

public class SHGMemberListAdapter extends RecyclerView.Adapter<SHGMemberListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * This is a final reference to the caller's list, and its size sets the row count. Changes to
     * the list show only after the adapter is notified, as usual for RecyclerView.
     */
    private final List<SHGMemberDetailBean> memberList;

    public SHGMemberListAdapter(Context context, List<SHGMemberDetailBean> list) {
        this.mContext = context;
        this.memberList = list;
    }

    @Override
    public SHGMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_shg_members, parent, false);
        return new SHGMemberListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SHGMemberListAdapter.ViewHolder holder, int position) {

        // Bean values are set exactly as returned, with no formatting, so the date of birth
        // appears in whatever form the bean holds.
        final SHGMemberDetailBean bean = memberList.get(position);

        holder.tv_MemberName.setText(bean.getName());
        holder.tv_DOB.setText(bean.getDob());
        holder.tv_thane.setText(bean.getThana());
        holder.tv_Village.setText(bean.getVillageName());
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }


    /**
     * Looks up the four text views once per inflated row, so onBindViewHolder only has to set
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_MemberName, tv_DOB, tv_thane, tv_Village;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_MemberName = (TextView) itemView.findViewById(R.id.tv_membername);
            tv_DOB = (TextView) itemView.findViewById(R.id.tv_dob);
            tv_thane = (TextView) itemView.findViewById(R.id.tv_thane);
            tv_Village = (TextView) itemView.findViewById(R.id.tv_village);

        }
    }
}
