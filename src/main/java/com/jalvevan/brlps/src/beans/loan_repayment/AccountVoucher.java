/*
 * Models one accounting voucher: a header with CBO id, credit and debit accounts and stakeholders,
 * cheque number and date, voucher date and type, plus a list of VoucherDetail lines that each
 * carry an amount and a ledger index. Callers build the header through a constructor or setters,
 * append lines with setItems(amount, ledger), then read or change lines by position with the
 * indexed methods. Each indexed method needs that line to exist already.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

import java.util.ArrayList;

public class AccountVoucher {
    /**
     * Ids and accounts start at 0 and cheque fields at an empty string, so the no-argument
     * constructor gives non-null values for these; remark, voucherDate and name start null.
     */
    private long voucherId=0;
    private long cboId=0;
    private long creditAccount=0;
    private long debitAccount=0;
    private String remark;

    private int debitStakeholder;
    private int creditStakeholder;
    private String chequeNo="";
    private String chequeDate="";
    private String voucherDate;
    private int voucherType;
    private String name;


    public AccountVoucher(){}

    /**
     * Sets every header field except voucherId and name, and starts the voucher with a fresh empty
     * line list.
     */
    public AccountVoucher(long cboId,String chequeDate, String chequeNo,long creditAccount, long debitAccount,
                          String remark,int debitStakeholder, int creditStakeholder,String voucherDate,int voucherType){

        this.cboId=cboId;
        this.chequeDate=chequeDate;
        this.chequeNo=chequeNo;
        this.creditAccount=creditAccount;
        this.debitAccount=debitAccount;
        this.remark=remark;
        this.debitStakeholder=debitStakeholder;
        this.creditStakeholder=creditStakeholder;
        this.voucherDate=voucherDate;
        this.voucherType=voucherType;
        this.Items=new ArrayList<VoucherDetail>();
    }

    /**
     * Takes the credit stakeholder before the debit stakeholder, the reverse of the fuller
     * constructor; chequeNo and chequeDate stay empty and debitAccount stays 0.
     */
    public AccountVoucher(long cboId,int crStakholder, int drStakholder,String date,int voucherType,long creditAccount){
        this.cboId= cboId;
        this.debitStakeholder=drStakholder;
        this.creditStakeholder=crStakholder;
        this.voucherDate=date;
        this.voucherType=voucherType;
        this.creditAccount=creditAccount;
        this.Items=new ArrayList<VoucherDetail>();
    }

    public long getCboId() {
        return cboId;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public long getCreditAccount() {
        return creditAccount;
    }

    public long getDebitAccount() {
        return debitAccount;
    }

    public ArrayList<VoucherDetail> getItems() {
        return Items;
    }

    public int getDebitStakeholder() {
        return debitStakeholder;
    }

    public void setDebitStakeholder(int debitStakeholder) {
        this.debitStakeholder = debitStakeholder;
    }

    public int getCreditStakeholder() {
        return creditStakeholder;
    }

    public void setCreditStakeholder(int creditStakeholder) {
        this.creditStakeholder = creditStakeholder;
    }

    /**
     * Reads the line at index directly, so an index outside 0 to Items.size()-1 throws
     * IndexOutOfBoundsException; with two lines added, only 0 and 1 are valid.
     */
    public double getItemsAmount(int index) {
        return Items.get(index).amount;
    }
    public long getItemsLedgerIndex(int index) {
        return Items.get(index).ledgerIndex;
    }
    public void setItemsLedgerIndex(int index,long ledgerIndex) {
         Items.get(index).setLedgerIndex(ledgerIndex);
    }
    public void setItemsAmount(int index,double amount) {
         Items.get(index).setAmount(amount);
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public int getVoucherType() {
        return voucherType;
    }

    /**
     * Public and set at declaration, so the list exists even after the no-argument constructor;
     * this initializer runs before any constructor body although it appears further down.
     */
    public ArrayList<VoucherDetail> Items= new ArrayList<VoucherDetail>();

    /**
     * Clears the existing list in place rather than replacing it, so a list earlier returned by
     * getItems is emptied as well.
     */
    public void initiItems() {
        this.Items.clear();
    }

    public void setCboId(long cboId) {
        this.cboId = cboId;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setCreditAccount(long creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setDebitAccount(long debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setItems(ArrayList<VoucherDetail> items) {
        Items = items;
    }

    /**
     * Appends one line at the end; after two calls the lines sit at indexes 0 and 1 in call order.
     */
    public void setItems(double amount, long ledger ){
        Items.add(new VoucherDetail(amount, ledger));
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }
}
