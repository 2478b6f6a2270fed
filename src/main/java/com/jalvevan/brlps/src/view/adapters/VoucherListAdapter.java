package com.jalvevan.brlps.src.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;

import java.util.List;

/**
 * Rows of the simple voucher and loan lists in layout voucher_list_row: each subclass says which
 * four texts (date, name, ledger or type, amount) a bean shows.
 */
public abstract class VoucherListAdapter<T> extends RecyclerView.Adapter<VoucherListAdapter.ViewHolder> {

    private List<T> list;

    protected VoucherListAdapter(List<T> list) {
        this.list = list;
    }

    /** The row's date, name, ledger (or type) and amount texts for one bean. */
    protected abstract String[] rowTexts(T bean);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String[] texts = rowTexts(list.get(position));
        for (int i = 0; i < holder.columns.length; i++) {
            holder.columns[i].setText(texts[i]);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView[] columns;

        public ViewHolder(View itemView) {
            super(itemView);
            columns = new TextView[]{(TextView) itemView.findViewById(R.id.tv_voucher_date),
                    (TextView) itemView.findViewById(R.id.tv_name), (TextView) itemView.findViewById(R.id.tv_ledger),
                    (TextView) itemView.findViewById(R.id.tv_amount)};
        }
    }
}
