/*
 * Lists stock payment material rows showing material, quantity, rate and measuring unit, with
 * alternate row shading. Each row's edit button opens a MaterialDialog for that row, passing the
 * material type list, the stock bean list and the row position, so the dialog works on the same
 * list this adapter shows. setView must be called with the payment fragment before an edit button
 * is clicked, because the click hands that field to the dialog.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementPaymentFragment;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;

import java.util.ArrayList;

public class StockPaymentListAdapter extends RecyclerView.Adapter<StockPaymentListAdapter.ViewHolder> {

    private Context context;
    private BRLPSStoreManagementPaymentFragment view;
    /**
     * The constructor replaces this with its argument, so the adapter displays the caller's list
     * instance, the same one given to the dialog.
     */
    private ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen = new ArrayList<>();
    private ArrayList<BRLPMaterialTypeBean> materailList;

    private int selectedQuntyEditText = 0;

    public StockPaymentListAdapter(Context context,
                                   ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen,ArrayList<BRLPMaterialTypeBean> materailList) {
        this.context = context;
        this.stockWiseMaterialrBeen = stockWiseMaterialrBeen;
        this.materailList = materailList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_material, parent, false);
        return new ViewHolder(itemView);
    }

    public void setView(BRLPSStoreManagementPaymentFragment view){
        this.view=view;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The row position is stored as the view id; the edit button's id is read back as
        // v.getId() to tell the dialog which row to edit.
        holder.quantity_label.setId(position);

        holder.btnEdit.setId(position);

        holder.material_label.setText(stockWiseMaterialrBeen.get(position).getMaterial());
        holder.quantity_label.setText(stockWiseMaterialrBeen.get(position).getQuantity());
        holder.rate_label.setText(stockWiseMaterialrBeen.get(position).getRate());
        holder.mu_label.setText(stockWiseMaterialrBeen.get(position).getMu());
        // Odd positions get the alternate colour: position 3 gives (3+1)%2 == 0, while position 4
        // gives 5%2 == 1 and falls to the default background.
        if ((position + 1) % 2 == 0 && position != 0){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        } else {
            // A fresh Drawable is built from the saved ConstantState on each bind so rows do not
            // share one drawable object; null clears the background.
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground == null
                    ? null : holder.defaultBackground.newDrawable());
        }

        if (position == 1){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        }

        // A new listener replaces the previous one on every bind; it reads the row from the button
        // id instead of capturing position. The context is cast to FragmentActivity to reach its
        // support fragment manager, so the adapter must be built with a context of that type.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog materialDialog = MaterialDialog.getInstance(materailList,
                        context, stockWiseMaterialrBeen, true, v.getId(), false);
                materialDialog.setStoreManagementPaymentFragmentView(view);
                materialDialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                        CBOWisePaymentFragment.TAG);

            }
        });

    }

    @Override
    public int getItemCount() {
        return stockWiseMaterialrBeen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        TextView quantity_label;
        TextView material_label;
        TextView rate_label;
        TextView mu_label;
        LinearLayout linearLayout;
        ImageButton btnEdit;
        Drawable.ConstantState defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            quantity_label = (TextView) itemView.findViewById(R.id.quantity_label);
            material_label = (TextView) itemView.findViewById(R.id.material_label);
            rate_label = (TextView) itemView.findViewById(R.id.rate_label);
            mu_label = (TextView) itemView.findViewById(R.id.rate_mu);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.llparent);
            // Null when the layout has no background, which onBindViewHolder checks before calling
            // newDrawable.
            defaultBackground = linearLayout.getBackground() == null
                    ? null : linearLayout.getBackground().getConstantState();
            btnEdit=(ImageButton)itemView.findViewById(R.id.btnedit);

        }
    }
}
