package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;

import java.util.List;

/**
 * Rows of loans disbursed to member CBOs: date, CBO, loan type and amount.
 */
public class LoanDisbursmentToCBOExceptFSFAdapter extends VoucherListAdapter<BRLPSLoanDistributionBean> {

    public LoanDisbursmentToCBOExceptFSFAdapter(Context context, List<BRLPSLoanDistributionBean> list) {
        super(list);
    }

    @Override
    protected String[] rowTexts(BRLPSLoanDistributionBean bean) {
        return new String[]{bean.getDate(), bean.getCbo(), bean.getLoanType(), bean.getLoanAmt()};
    }
}
