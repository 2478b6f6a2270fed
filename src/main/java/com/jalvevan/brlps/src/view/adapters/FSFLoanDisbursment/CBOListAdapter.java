/*
 * Shows one row per CBO from cboBeanList, where the user types a loan amount and an installment
 * count, and keeps those values in a parallel list of LoanRecycleViewBean objects that
 * getRecycleViewBeanList returns. onBindViewHolder fills each row from its bean, checks both
 * fields, works out declining-balance interest and the payable total, and refreshes the running
 * sum of filled amounts in sumLoanAmt. The holder's text watchers write edits back into the bean
 * at the row's layout position and blank the computed columns, so a row's results appear again
 * only on its next bind. The shared fields loanRecycleViewBean, isAnyFieldZero and
 * isIterationComplete carry state between binds and watchers.
 */
package com.jalvevan.brlps.src.view.adapters.FSFLoanDisbursment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.LoanRecycleViewBean;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.fragments.AddLoanDistributionFragment;

import java.util.ArrayList;
import java.util.List;

public class CBOListAdapter extends RecyclerView.Adapter<CBOListAdapter.CBOWithLoanViewHolder> {


    /**
     * Source rows; getItemCount returns this size, and recycleViewBeanList is indexed by the same
     * positions.
     */
    private List<BRLPSSelectCBOBean> cboBeanList;
    /**
     * Per-row input and results, kept by position; the watchers read it by getLayoutPosition, so
     * each bound row needs an entry before any typing.
     */
    private List<LoanRecycleViewBean> recycleViewBeanList;
    private Context context;
    /**
     * Percentage charged on each installment's outstanding balance in calTotalInterest; left at 0
     * by the first two constructors.
     */
    private double interest;
    /**
     * Bean of the row last bound or last edited; both onBindViewHolder and the watchers overwrite
     * it, so it only means something right after it is set.
     */
    private LoanRecycleViewBean loanRecycleViewBean;
    /**
     * Total of loan amounts over rows with both fields filled; zeroed when a value under 1 is
     * flagged at the last row, or by an edit made after the last row's bind.
     */
    private double sumLoanAmt;
    private AddLoanDistributionFragment view;
    private boolean isCallFromSubmit;
    /**
     * When true, binding a position past the end of recycleViewBeanList appends a new bean; when
     * false the list must already hold a bean for every position.
     */
    private boolean isfirstTime;
    private boolean isAnyFieldZero;

    private boolean isfundAvailable;
    /**
     * Cleared at the start of every bind and set once the last row binds with a null field; while
     * set, any edit zeroes sumLoanAmt.
     */
    private boolean isIterationComplete;

    private double bankbalance;
    private double availableFund;



    public CBOListAdapter(List<LoanRecycleViewBean> recycleViewBeanList) {
        this.recycleViewBeanList = recycleViewBeanList;
        isAnyFieldZero=false;
    }

    /**
     * Starts with an empty bean list, so with isfirstTime true the beans are created as the rows
     * bind.
     */
    public CBOListAdapter(Context context, List<BRLPSSelectCBOBean> cboBeanList,boolean isfirstTime) {
        this.cboBeanList = cboBeanList;
        this.context = context;
        recycleViewBeanList=new ArrayList<>();
        this.isfirstTime=isfirstTime;
        isAnyFieldZero=false;
    }

    public CBOListAdapter(Context context, List<BRLPSSelectCBOBean> cboBeanList, double interest, List<LoanRecycleViewBean> recycleViewBeanList,boolean isfirstTime) {
        this.cboBeanList = cboBeanList;
        this.context = context;
        this.interest = interest;
        this.recycleViewBeanList = recycleViewBeanList;
        this.isfirstTime=isfirstTime;
        isAnyFieldZero=false;
    }

    public CBOListAdapter(Context context, List<BRLPSSelectCBOBean> cboBeanList, double interest, List<LoanRecycleViewBean> recycleViewBeanList,boolean isfirstTime,double bankbalance,double availableFund) {
        this.cboBeanList = cboBeanList;
        this.context = context;
        this.interest = interest;
        this.recycleViewBeanList = recycleViewBeanList;
        this.isfirstTime=isfirstTime;
        this.bankbalance=bankbalance;
        this.availableFund=availableFund;
        isAnyFieldZero=false;
    }



    public List<LoanRecycleViewBean> getRecycleViewBeanList() {
        return recycleViewBeanList;
    }

    public void setView(AddLoanDistributionFragment view, boolean isCallFromSubmit) {
        this.view=view;
        this.isCallFromSubmit=isCallFromSubmit;

    }

    public void setRecycleViewBeanList(List<LoanRecycleViewBean> recycleViewBeanList) {
    }


    public boolean isfundAvailable() {
        return isfundAvailable;
    }

    public void setIsfundAvailable(boolean isfundAvailable) {
        this.isfundAvailable = isfundAvailable;
    }

    @Override
    public CBOWithLoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's own context for the inflater, so the adapter must have been built
        // with a Context.
        View view = LayoutInflater.from(context).inflate(R.layout.listitemcbowithcalloan, parent, false);

        return new CBOWithLoanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CBOWithLoanViewHolder holder, int position) {

         // Cleared before the setText calls below, so the watchers fired during a bind never zero
         // the sum; only edits typed after the last row's bind do.
         isIterationComplete=false;
        // The first pass creates a fresh bean for each row not yet stored and appends it here.
        // Later binds reuse the stored bean, so the list must be at least as long as cboBeanList.
        if(isfirstTime && position>=recycleViewBeanList.size())
        {
             loanRecycleViewBean = new LoanRecycleViewBean();
             recycleViewBeanList.add(loanRecycleViewBean);
        }else
        {
            loanRecycleViewBean=recycleViewBeanList.get(position);
        }




        BRLPSSelectCBOBean bean = cboBeanList.get(position);
        // The language setting stored under the key "en" picks the English or Hindi name; any
        // other value leaves whatever name the recycled holder last showed.
        if (JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("en"))
        {
            holder.tvCBOName.setText(bean.getCboName());
        }

        else
            if (JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi"))
            {
                holder.tvCBOName.setText(bean.getCboNameHindi());
            }


        // Each EditText takes its row position as its view id; the watchers locate the row through
        // getLayoutPosition instead.
        holder.edtLoanAmt.setId(position);
        holder.edtInstallment.setId(position);
        Log.d("print position", String.valueOf(position));

        String loanAmt = loanRecycleViewBean.getLoanAmt();
        String installment = loanRecycleViewBean.getInstallment();

        // setText also fires the text watchers, which write the text back into the bean at the
        // holder's layout position; a cleared field is set back to null afterwards.
        if (loanAmt != null) {
            holder.edtLoanAmt.setText(loanAmt);
        } else {
            holder.edtLoanAmt.setText("");
            holder.edtLoanAmt.setError(null);
            loanRecycleViewBean.setLoanAmt(null);
        }

        if (installment != null) {
            holder.edtInstallment.setText(installment);
        } else {
            holder.edtInstallment.setText("");
            holder.edtInstallment.setError(null);
            loanRecycleViewBean.setInstallment(null);
        }


        // Copied on every bind, before the early return below, so even untouched rows carry the
        // CBO id, name and member id.
        loanRecycleViewBean.setCboId(bean.getCboId());
        loanRecycleViewBean.setCboName(bean.getCboName());
        loanRecycleViewBean.setMemberId(bean.getMemberId());


        if (loanAmt != null && installment != null) {


            if (!loanAmt.isEmpty() && !installment.isEmpty()) {
                double mLoanAmt = 0.0;
                // A lone decimal point is not a number, so it is flagged instead of parsed;
                // mLoanAmt stays 0.0, which the under-1 check below also catches.
                if (loanAmt.equals(".")) {

                    holder.edtLoanAmt.setError(context.getResources().getString(R.string.enter_valid_amount_msg));
                    Toast.makeText(context, context.getResources().getString(R.string.enter_valid_amount_msg), Toast.LENGTH_SHORT).show();

                } else {
                    mLoanAmt = Double.parseDouble(loanAmt);
                }
                // The installment must be whole-number text, since Integer.parseInt throws
                // NumberFormatException otherwise.
                int totalinstallment = Integer.parseInt(installment);


                // Values under 1 set isAnyFieldZero, which zeroes the sum at the last row. The
                // flag is recomputed over all rows when the sum is taken below.
                if(mLoanAmt<1) {
                    holder.edtLoanAmt.setError(context.getResources().getString(R.string.errorloanAmt));
                    isAnyFieldZero= true;
                }
                if(totalinstallment<1) {
                    holder.edtInstallment.setError(context.getResources().getString(R.string.errorloaninstallment));
                    isAnyFieldZero = true;
                }

                // Totals every row with both fields filled, so a rebound row is not counted twice.
                // The sum also drops through the zero assignments below or setSumLoanAmt.
                sumLoanAmt = sumLoanAmts();


                double totalInterest = calTotalInterest(mLoanAmt, totalinstallment);
                holder.tvTotalInterest.setText(JalvevanUtils.decimalRoundOff(totalInterest));
                // Reads the rounded text back from the view, so the bean holds exactly what is
                // displayed.
                loanRecycleViewBean.setTotalInterest(holder.tvTotalInterest.getText().toString());


                String totalAmoutToBePaid = calTotalAmtToBePaid(mLoanAmt, totalInterest);
                // The payable string is parsed back to a double only so it can be rounded the same
                // way before display and storage.
                holder.tvPayble.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(totalAmoutToBePaid)));
                loanRecycleViewBean.setPayableAmt(holder.tvPayble.getText().toString());

            } else if (loanAmt.isEmpty() && !installment.isEmpty()) {
                holder.edtLoanAmt.setError(context.getResources().getString(R.string.errorloanAmt));
            } else if (!loanAmt.isEmpty() && installment.isEmpty()) {
                holder.edtInstallment.setError(context.getResources().getString(R.string.errorloaninstallment));
            }

        } else {

            // Reached only when at least one field of this row is null; the last position marks
            // the pass complete.
            if(position==cboBeanList.size()-1){
              isIterationComplete=true;

              if(isAnyFieldZero)
                  sumLoanAmt=0;
            }

            // Alerts only on a rebind, not the first pass, when the last row is reached with no
            // usable total.
            if(sumLoanAmt==0&&position==cboBeanList.size()-1&&!isfirstTime)
            alertUser("Loan Disbursement",context.getResources().getString(R.string.errorloancalculation));

            // Untouched row: stop, skipping the per-field errors below.
            if (loanAmt == null && installment == null) {

                setSumLoanAmt(sumLoanAmt);


                setRecycleViewBeanList(recycleViewBeanList);
                return;
            }


            // Exactly one field is null here, because the both-null case returned above; that
            // field gets its error.
            if (loanAmt == null) {
                holder.edtLoanAmt.setError(context.getResources().getString(R.string.errorloanAmt));


            } else if (installment == null) {
                holder.edtInstallment.setError(context.getResources().getString(R.string.errorloaninstallment));
            }

        }
        setSumLoanAmt(sumLoanAmt);
        setRecycleViewBeanList(recycleViewBeanList);
    }

    /**
     * Holds the total from the latest bind of a fully filled row; typing changes the beans but not
     * this value, except that edits after the last row's bind zero it.
     */
    public double getSumLoanAmt() {
        return sumLoanAmt;
    }

    public void setSumLoanAmt(double sumLoanAmt) {
        this.sumLoanAmt = sumLoanAmt;
    }

    @Override
    public int getItemCount() {
        return cboBeanList.size();
    }

    public class CBOWithLoanViewHolder extends RecyclerView.ViewHolder {


        TextView tvCBOName, tvTotalInterest, tvPayble;
        EditText edtLoanAmt, edtInstallment;

        public CBOWithLoanViewHolder(View itemView) {
            super(itemView);
            tvCBOName = (TextView) itemView.findViewById(R.id.tvCBOName);
            edtLoanAmt = (EditText) itemView.findViewById(R.id.edtLoanAmount);
            edtInstallment = (EditText) itemView.findViewById(R.id.edtInstallment);
            tvPayble = (TextView) itemView.findViewById(R.id.tvPayableAmt);
            tvTotalInterest = (TextView) itemView.findViewById(R.id.tvTotalInterest);

            edtLoanAmt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});


            edtLoanAmt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("", "position:" + getLayoutPosition() + "    string:: " + s.toString());
                    // Looks the bean up by layout position instead of keeping one, because the
                    // holder is reused for other rows; this also overwrites the shared
                    // loanRecycleViewBean.
                    loanRecycleViewBean = recycleViewBeanList.get(getLayoutPosition());
                   String loanAmt = s.toString();
                    if (loanAmt != null) {

                        loanRecycleViewBean.setLoanAmt(loanAmt);
                        if(isIterationComplete) {
                            setSumLoanAmt(0.0);
                        }
                        // Blanks the computed columns because they no longer match the edited
                        // text; they are refilled only when the row next binds.
                        tvPayble.setText("");
                        tvTotalInterest.setText("");
                }
            }
            });

            edtInstallment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Same lookup, store and reset as the amount watcher, applied to the
                    // installment text.
                    loanRecycleViewBean = recycleViewBeanList.get(getLayoutPosition());
                String installment = s.toString();

                if (installment != null) {
                        loanRecycleViewBean.setInstallment(installment);
                        if(isIterationComplete) {
                            setSumLoanAmt(0.0);
                        }
                        tvPayble.setText("");
                        tvTotalInterest.setText("");
                }


                }
            });
        }



    }

    /**
     * Sums interest on a declining balance: installment i is charged interest percent on
     * loanAmount times (n - i + 1) / n. Example: 1200 over 3 installments at 2 gives (1200 + 800 +
     * 400) * 2 / 100 = 48. A count of 0 skips the loop and yields 0.
     */
    private double calTotalInterest(double loanAmount, double installment) {
        double calculateTotalInterest = 0.0;
        for (double i = 1; i <= installment; i++) {
            calculateTotalInterest += (loanAmount - (((i - 1) / installment) * loanAmount)) * interest / 100;
        }
        return calculateTotalInterest;
    }

    /**
     * Example: 1200 and 48 give "1248.0", which the caller parses and rounds again.
     */
    private String calTotalAmtToBePaid(double loanAmount, double calculateTotalInterest) {
        double totalAmtToPaid = loanAmount + calculateTotalInterest;
        return String.valueOf(totalAmtToPaid);
    }

    // Totals the amounts of rows with both fields filled and notes whether any value is under 1.
    private double sumLoanAmts() {
        double sum = 0.0;
        // Reset before the loop, so a row corrected since the last bind no longer keeps the flag
        // set.
        isAnyFieldZero = false;
        for (LoanRecycleViewBean rowBean : recycleViewBeanList) {
            String amt = rowBean.getLoanAmt();
            String inst = rowBean.getInstallment();
            if (amt == null || inst == null || amt.isEmpty() || inst.isEmpty()) {
                continue;
            }
            // A lone decimal point counts as 0.0, which sets the flag instead of throwing on
            // parse.
            double value = amt.equals(".") ? 0.0 : Double.parseDouble(amt);
            if (value < 1 || Integer.parseInt(inst) < 1) {
                isAnyFieldZero = true;
            }
            sum += value;
        }
        return sum;
    }

    /**
     * Shows a dialog whose OK button only closes it; the code does not wait for the user's answer.
     */
    private void alertUser(String mTitle, String mMessage) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(mTitle);
        alertDialog.setMessage(mMessage);
        alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }


}
