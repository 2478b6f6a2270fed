/*
 * Lists the materials entered on a stock receipt in a RecyclerView, showing material, quantity,
 * rate and unit, with every second row tinted. Each row's edit button opens a MaterialDialog for
 * that row. The dialog receives the material type list, the row list, the row index and the
 * fragment set through setView, and is shown through the hosting activity's fragment manager. The
 * row index reaches the click handler through the view id assigned in onBindViewHolder. setView
 * should be called before any edit click, or the dialog receives a null fragment.
 */
package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementReceiptFragment;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;

import java.util.ArrayList;

public class StockReceiptListAdapter extends RecyclerView.Adapter<StockReceiptListAdapter.ViewHolder> {

    private BRLPSStoreManagementReceiptFragment view;
    private Context context;
    /**
     * The initial empty list is replaced by the constructor's argument. That list is kept by
     * reference and drives both the row count and the data handed to the edit dialog.
     */
    private ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen = new ArrayList<StockWiseMaterialrBean>();
    private int selectedQuntyEditText = 0;
    private ArrayList<BRLPMaterialTypeBean> materailList;

    public StockReceiptListAdapter(Context context, ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen,ArrayList<BRLPMaterialTypeBean> listMaterial) {

        this.context = context;
        this.stockWiseMaterialrBeen = stockWiseMaterialrBeen;
        this.materailList = listMaterial;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_material, parent, false);

        return new ViewHolder(itemView);
    }


    /**
     * Stores the fragment that each edit dialog is attached to through
     * setStoreManagementReceiptFragmentView.
     */
    public void setView(BRLPSStoreManagementReceiptFragment view) {
        this.view = view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Setting both ids to the position lets the click handler recover the row index with
        // v.getId(). The ids are rewritten on every bind, so a recycled holder always reports its
        // current position.
        holder.quantity_label.setId(position);
        holder.btnEdit.setId(position);
        holder.material_label.setText(stockWiseMaterialrBeen.get(position).getMaterial());
        holder.quantity_label.setText(stockWiseMaterialrBeen.get(position).getQuantity());
        holder.rate_label.setText(stockWiseMaterialrBeen.get(position).getRate());
        holder.mu_label.setText(stockWiseMaterialrBeen.get(position).getMu());
        // The saved default background is applied first, so a recycled holder tinted for an odd
        // position loses the tint. The same Drawable object captured by this holder is reapplied
        // each time.
        holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        // Position 1 or 3 gives (position+1) % 2 == 0 and is tinted; position 0 or 2 keeps the
        // default background.
        if ((position+1) % 2 == 0 && position != 0) {

            holder.linearLayout.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.grid_row_alternate)));
        }
        if(position == 1){

            holder.linearLayout.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.grid_row_alternate)));
        }

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // v.getId() is the row position set during binding, and it tells the dialog which
                // entry in stockWiseMaterialrBeen is being edited.
                MaterialDialog materialDialog = MaterialDialog.getInstance(materailList, context, stockWiseMaterialrBeen, true, v.getId(), true);
                materialDialog.setStoreManagementReceiptFragmentView(view);
                 // The context must be a FragmentActivity, because it is cast to one to reach the
                 // support fragment manager; any other context makes the click throw
                 // ClassCastException. CBOWisePaymentFragment.TAG serves as the dialog's fragment
                 // tag.
                 materialDialog.show(((FragmentActivity)context).getSupportFragmentManager(), CBOWisePaymentFragment.TAG);
            }
        });
    }

    @Override
    public int getItemCount() {

        return stockWiseMaterialrBeen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView quantity_label;
        TextView material_label;
        TextView rate_label;
        TextView mu_label;
        LinearLayout linearLayout;
        ImageButton btnEdit;
        /**
         * The row layout's background as found at inflation, possibly null. It is reapplied on
         * every bind to clear the alternate tint.
         */
        Drawable defaultBackground;

        public ViewHolder(View itemView) {

            super(itemView);

            quantity_label = (TextView) itemView.findViewById(R.id.quantity_label);
            material_label = (TextView) itemView.findViewById(R.id.material_label);
            rate_label = (TextView) itemView.findViewById(R.id.rate_label);
            mu_label =  (TextView) itemView.findViewById(R.id.rate_mu);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.llparent);
            defaultBackground = linearLayout.getBackground();
            btnEdit= (ImageButton) itemView.findViewById(R.id.btnedit);
        }
    }
}
