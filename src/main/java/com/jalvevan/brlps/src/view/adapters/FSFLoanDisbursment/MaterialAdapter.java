/*
 * Lists stock-wise material entries, one row each, showing material, quantity, rate and unit from
 * stockWiseMaterialrBeen, which also sets the row count. Each row's edit button opens a
 * MaterialDialog for that row, handing it the material type list, the row list, the row index and
 * the fragment stored by setView. The dialog gets whatever fragment is stored at click time, null
 * if setView was never called.
 */
package com.jalvevan.brlps.src.view.adapters.FSFLoanDisbursment;

import android.content.Context;
import android.graphics.Color;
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
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialDialog;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.MaterialWithdrawalInfo_andSubmitFragment;

import java.util.ArrayList;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder>{
    /**
     * Material types passed on to the dialog; the rows themselves show only
     * stockWiseMaterialrBeen.
     */
    private ArrayList<BRLPMaterialTypeBean> materailList;
    Context context;
    private MaterialWithdrawalInfo_andSubmitFragment view;
    /**
     * Rows to display; the constructor replaces this initial empty list.
     */
    ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen=new ArrayList<>();
    int selectedQuntyEditText=0;


    public MaterialAdapter(Context context, ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen, ArrayList<BRLPMaterialTypeBean> listMaterial) {

        this.context=context;
        this.stockWiseMaterialrBeen=stockWiseMaterialrBeen;
        this.materailList = listMaterial;

    }
    public void setView(MaterialWithdrawalInfo_andSubmitFragment view)
    {
        this.view=view;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView quantity_label,material_label,rate_label;
        TextView mu_label;
        LinearLayout linearLayout;
        ImageButton btnEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            quantity_label = (TextView) itemView.findViewById(R.id.quantity_label);
            material_label = (TextView) itemView.findViewById(R.id.material_label);
            rate_label = (TextView) itemView.findViewById(R.id.rate_label);
            mu_label = (TextView) itemView.findViewById(R.id.rate_mu);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.llparent);
            btnEdit = (ImageButton) itemView.findViewById(R.id.btnedit);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_material, parent, false);
          return  new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The row position is stored as the button's view id, so the click handler reads the row
        // index back from v.getId().
        holder.quantity_label.setId(position);
        holder.btnEdit.setId(position);

        holder.material_label.setText(stockWiseMaterialrBeen.get(position).getMaterial());
        holder.quantity_label.setText(stockWiseMaterialrBeen.get(position).getQuantity());
        holder.rate_label.setText(stockWiseMaterialrBeen.get(position).getRate());
        holder.mu_label.setText(stockWiseMaterialrBeen.get(position).getMu());

        // Odd positions (1, 3, 5…) get the alternate colour, and the position == 1 check below
        // covers a row this one already shades. Even rows are reset to transparent.
        if((position+1)%2==0 && position!=0)
        {
            holder.linearLayout.setBackgroundColor( context.getResources().getColor(R.color.grid_row_alternate));
        }
        else
        {
            // Resetting matters because holders are recycled; without it a reused holder would
            // keep the shading of the row it showed before.
            holder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        if(position==1)
        {
            holder.linearLayout.setBackgroundColor( context.getResources().getColor(R.color.grid_row_alternate));
        }



        // Context is cast to FragmentActivity here, so the adapter needs an activity context of
        // that type to show the dialog.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row index comes from v.getId() as set in the bind, not from a captured
                // position; the other arguments go to the dialog as given.
                MaterialDialog materialDialog=MaterialDialog.getInstance(materailList,context,stockWiseMaterialrBeen,true,v.getId(),false);
                materialDialog.setview(view);
                materialDialog.show(((FragmentActivity) context).getSupportFragmentManager(), CBOWisePaymentFragment.TAG);

            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the stock rows, not materailList, which can differ in length.
        return stockWiseMaterialrBeen.size();
    }




}
