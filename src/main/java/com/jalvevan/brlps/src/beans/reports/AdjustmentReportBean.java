/*
 * Holds one row of an adjustment report, with voucher, account, stakeholder and ledger ids as
 * ints, dates and names as strings and the amount as a double, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor together fix the wire
 * order, and CREATOR rebuilds instances from it. Getters and setters only copy values, and nothing
 * checks ids, dates or amounts.
 */
package com.jalvevan.brlps.src.beans.reports;

import android.os.Parcel;
import android.os.Parcelable;

public class AdjustmentReportBean implements Parcelable {
    /**
     * Three voucher ids are kept side by side; nothing in this class links them or checks that
     * they differ, and each stays 0 until set.
     */
    private int adjustedVoucherId;
    private int adjustmentVoucherId;
    private int voucherId;
    private int cboId;
    private int voucherTypeId;
    /**
     * voucherDate is stored as text without parsing, so its format is whatever the caller
     * supplied.
     */
    private String voucherDate;
    private int ledgerIndexId;
    private String ledgerIndexDescription;
    private int creditAccountId;
    /**
     * Account and stakeholder ids come in credit and debit pairs, each settable alone; nothing
     * here requires both sides of a pair to be filled.
     */
    private int debitAccountId;
    private int creditStakeHolderId;
    private int debitStakeHolderId;
    /**
     * A double holds decimal amounts only approximately: 0.1 + 0.2 gives 0.30000000000000004, so
     * totals built from it may need rounding before display.
     */
    private double amount;
    private String voucherFor;
    private String cboName;

    /**
     * Leaves every int at 0, amount at 0.0 and the four strings at null; callers fill the fields
     * through the setters.
     */
    public AdjustmentReportBean() {
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getVoucherFor() {
        return voucherFor;
    }

    public void setVoucherFor(String voucherFor) {
        this.voucherFor = voucherFor;
    }

    public int getAdjustedVoucherId() {
        return adjustedVoucherId;
    }

    public void setAdjustedVoucherId(int adjustedVoucherId) {
        this.adjustedVoucherId = adjustedVoucherId;
    }

    public int getAdjustmentVoucherId() {
        return adjustmentVoucherId;
    }

    public void setAdjustmentVoucherId(int adjustmentVoucherId) {
        this.adjustmentVoucherId = adjustmentVoucherId;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public int getCboId() {
        return cboId;
    }

    public void setCboId(int cboId) {
        this.cboId = cboId;
    }

    public int getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setVoucherTypeId(int voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public int getLedgerIndexId() {
        return ledgerIndexId;
    }

    public void setLedgerIndexId(int ledgerIndexId) {
        this.ledgerIndexId = ledgerIndexId;
    }

    public String getLedgerIndexDescription() {
        return ledgerIndexDescription;
    }

    public void setLedgerIndexDescription(String ledgerIndexDescription) {
        this.ledgerIndexDescription = ledgerIndexDescription;
    }

    public int getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(int creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public int getDebitAccountId() {
        return debitAccountId;
    }

    public void setDebitAccountId(int debitAccountId) {
        this.debitAccountId = debitAccountId;
    }

    public int getCreditStakeHolderId() {
        return creditStakeHolderId;
    }

    public void setCreditStakeHolderId(int creditStakeHolderId) {
        this.creditStakeHolderId = creditStakeHolderId;
    }

    public int getDebitStakeHolderId() {
        return debitStakeHolderId;
    }

    public void setDebitStakeHolderId(int debitStakeHolderId) {
        this.debitStakeHolderId = debitStakeHolderId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in declaration order, which differs from the parcel order; a
        // string never set shows as 'null'.
        return "AdjustmentReportBean{" +
                "adjustedVoucherId=" + adjustedVoucherId +
                ", adjustmentVoucherId=" + adjustmentVoucherId +
                ", voucherId=" + voucherId +
                ", cboId=" + cboId +
                ", voucherTypeId=" + voucherTypeId +
                ", voucherDate='" + voucherDate + '\'' +
                ", ledgerIndexId=" + ledgerIndexId +
                ", ledgerIndexDescription='" + ledgerIndexDescription + '\'' +
                ", creditAccountId=" + creditAccountId +
                ", debitAccountId=" + debitAccountId +
                ", creditStakeHolderId=" + creditStakeHolderId +
                ", debitStakeHolderId=" + debitStakeHolderId +
                ", amount=" + amount +
                ", voucherFor='" + voucherFor + '\'' +
                ", cboName='" + cboName + '\'' +
                '}';
    }

    //to make parcelable

    protected AdjustmentReportBean(Parcel in) {
        // This order mirrors writeToParcel, not the field declarations. All ints come first, with
        // cboId and voucherTypeId before voucherId. Then come voucherDate and
        // ledgerIndexDescription, then amount, then cboName and voucherFor last. Parcel carries no field names, so
        // any change must be made on both sides in the same position. A mismatch silently puts
        // values into the wrong fields.
        adjustedVoucherId = in.readInt();
        adjustmentVoucherId = in.readInt();
        cboId = in.readInt();
        voucherTypeId = in.readInt();
        voucherId = in.readInt();
        ledgerIndexId = in.readInt();
        creditAccountId = in.readInt();
        debitAccountId = in.readInt();
        creditStakeHolderId = in.readInt();
        debitStakeHolderId = in.readInt();
        voucherDate = in.readString();
        ledgerIndexDescription = in.readString();
        amount = in.readDouble();
        cboName = in.readString();
        voucherFor = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray gives an array of
     * the requested size with every slot null.
     */
    public static final Creator<AdjustmentReportBean> CREATOR = new Creator<AdjustmentReportBean>() {
        @Override
        public AdjustmentReportBean createFromParcel(Parcel in) {
            return new AdjustmentReportBean(in);
        }

        @Override
        public AdjustmentReportBean[] newArray(int size) {
            return new AdjustmentReportBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. Fifteen values are written, one per field, so a new field must be
        // added here and to the Parcel constructor at the same position, or it is lost in transit.
        dest.writeInt(adjustedVoucherId);
        dest.writeInt(adjustmentVoucherId);
        dest.writeInt(cboId);
        dest.writeInt(voucherTypeId);
        dest.writeInt(voucherId);
        dest.writeInt(ledgerIndexId);
        dest.writeInt(creditAccountId);
        dest.writeInt(debitAccountId);
        dest.writeInt(creditStakeHolderId);
        dest.writeInt(debitStakeHolderId);
        // Null strings are allowed here: Parcel records the null, and readString returns null on
        // the receiving side.
        dest.writeString(voucherDate);
        dest.writeString(ledgerIndexDescription);
        dest.writeDouble(amount);
        dest.writeString(cboName);
        dest.writeString(voucherFor);
    }
}
