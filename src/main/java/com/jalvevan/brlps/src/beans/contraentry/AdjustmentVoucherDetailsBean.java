/*
 * Holds one adjustment voucher (int ids, a date, account labels paired with Hindi text, three
 * amounts, remarks, cash/bank opening and closing balances, and a list of AccountIndexBean
 * entries) and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a matched pair that must stay in step value by value. CREATOR is what Android
 * calls on the receiving side to rebuild an instance from that stream. The ledger list is the only
 * value sent with an explicit one-byte presence flag in front of it, so a null list and an empty
 * list arrive as they were sent.
 */
package com.jalvevan.brlps.src.beans.contraentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentVoucherDetailsBean implements Parcelable
{
    /**
     * All eight int ids default to 0 when never set, and 0 is parceled and read back like any
     * other value, so a receiver cannot tell an unset id from a real 0.
     */
    private int cboId;
    private int voucherTypeId;
    private int voucherId;
    private int ledgerIndexId;
    private int creditAccountId;
    private int debitAccountId;
    private int creditStakeHolderId;
    private int debitStakeHolderId;
    /**
     * The date is kept as a String, and no format is checked or parsed in this class.
     */
    private String voucherDate;
    private String ledgerIndexDescription;
    private String ledgerIndexDescriptionHindi;
    /**
     * Each label has its own separately stored Hindi counterpart, and setting one never updates
     * the other.
     */
    private String cAcc;
    private String cAccHindi;
    private String dAcc;
    private String dAccHindi;
    private String voucherFor;
    private String cboName;
    /**
     * The three amounts are parceled in the order finalAmount, amount, adjustedAmount, and both
     * parcel methods must keep that order. This class computes no relation between them.
     */
    private double finalAmount, amount, adjustedAmount;
    private String remarks;
    /**
     * Both balances are parceled after remarks, but toString leaves them out, so they will not
     * show in logged text.
     */
    private double cashBankOpeningBalance;
    private double cashBankClosingBalance;
    /**
     * Starting with an empty list means a bean built with the no-arg constructor parcels with flag
     * 1 and an empty list. The field only becomes null through setLedgerIndexList(null) or by
     * reading a parcel whose flag is not 1.
     */
    private List<AccountIndexBean> ledgerIndexList = new ArrayList<>();

    /**
     * Leaves every number at 0, every String null and the ledger list empty.
     */
    public AdjustmentVoucherDetailsBean()
    {

    }

    /**
     * Reads back exactly what writeToParcel wrote: eight ints, nine strings, three doubles,
     * remarks, the two cash/bank balances, then the list flag and the list. A mismatch in order or type shifts every later
     * read and produces wrong values.
     */
    protected AdjustmentVoucherDetailsBean(Parcel in)
    {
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
        ledgerIndexDescriptionHindi = in.readString();
        cAcc = in.readString();
        cAccHindi = in.readString();
        dAcc = in.readString();
        dAccHindi = in.readString();
        voucherFor = in.readString();
        cboName = in.readString();
        finalAmount = in.readDouble();
        amount = in.readDouble();
        adjustedAmount = in.readDouble();
        remarks = in.readString();
        cashBankOpeningBalance = in.readDouble();
        cashBankClosingBalance = in.readDouble();
        // Only a flag of exactly 1 means a list follows; any other byte, including 0, leaves the
        // field null and reads nothing further.
        if(in.readByte() == 1)
        {
            // readList adds the parceled elements into the list it is given, so a non-null list
            // has to be in place before the call.
            ledgerIndexList = new ArrayList<AccountIndexBean>();
            // The class loader of AccountIndexBean is handed to Parcel so it can resolve the
            // element classes while rebuilding them.
            in.readList(ledgerIndexList, AccountIndexBean.class.getClassLoader());
        }
        else
        {
            ledgerIndexList = null;
        }
    }

    /**
     * Android looks up this public static field by name to unparcel the type. createFromParcel
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<AdjustmentVoucherDetailsBean> CREATOR = new Creator<AdjustmentVoucherDetailsBean>()
    {
        @Override
        public AdjustmentVoucherDetailsBean createFromParcel(Parcel in)
        {
            return new AdjustmentVoucherDetailsBean(in);
        }

        @Override
        public AdjustmentVoucherDetailsBean[] newArray(int size)
        {
            // Returns an array of the requested size whose slots are all null.
            return new AdjustmentVoucherDetailsBean[size];
        }
    };

    public double getCashBankOpeningBalance()
    {
        return cashBankOpeningBalance;
    }

    public void setCashBankOpeningBalance(double cashBankOpeningBalance)
    {
        this.cashBankOpeningBalance = cashBankOpeningBalance;
    }

    public double getCashBankClosingBalance()
    {
        return cashBankClosingBalance;
    }

    public void setCashBankClosingBalance(double cashBankClosingBalance)
    {
        this.cashBankClosingBalance = cashBankClosingBalance;
    }

    public double getFinalAmount()
    {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount)
    {
        this.finalAmount = finalAmount;
    }

    public double getAdjustedAmount()
    {
        return adjustedAmount;
    }

    public void setAdjustedAmount(double adjustedAmount)
    {
        this.adjustedAmount = adjustedAmount;
    }

    public int getCboId()
    {
        return cboId;
    }

    public void setCboId(int cboId)
    {
        this.cboId = cboId;
    }

    public int getVoucherTypeId()
    {
        return voucherTypeId;
    }

    public void setVoucherTypeId(int voucherTypeId)
    {
        this.voucherTypeId = voucherTypeId;
    }

    /**
     * Returns the stored reference itself, so changes made by the caller show up in this bean and
     * in whatever it later parcels.
     */
    public List<AccountIndexBean> getLedgerIndexList()
    {
        return ledgerIndexList;
    }

    /**
     * Accepts null. A null list is then parceled with flag 0 and arrives as null, not as an empty
     * list.
     */
    public void setLedgerIndexList(List<AccountIndexBean> ledgerIndexList)
    {
        this.ledgerIndexList = ledgerIndexList;
    }

    public String getCboName()
    {
        return cboName;
    }

    public void setCboName(String cboName)
    {
        this.cboName = cboName;
    }

    public String getVoucherFor()
    {
        return voucherFor;
    }

    public void setVoucherFor(String voucherFor)
    {
        this.voucherFor = voucherFor;
    }

    public int getVoucherId()
    {
        return voucherId;
    }

    public void setVoucherId(int voucherId)
    {
        this.voucherId = voucherId;
    }

    public int getLedgerIndexId()
    {
        return ledgerIndexId;
    }

    public void setLedgerIndexId(int ledgerIndexId)
    {
        this.ledgerIndexId = ledgerIndexId;
    }

    public int getCreditAccountId()
    {
        return creditAccountId;
    }

    public void setCreditAccountId(int creditAccountId)
    {
        this.creditAccountId = creditAccountId;
    }

    public int getDebitAccountId()
    {
        return debitAccountId;
    }

    public void setDebitAccountId(int debitAccountId)
    {
        this.debitAccountId = debitAccountId;
    }

    public int getCreditStakeHolderId()
    {
        return creditStakeHolderId;
    }

    public void setCreditStakeHolderId(int creditStakeHolderId)
    {
        this.creditStakeHolderId = creditStakeHolderId;
    }

    public int getDebitStakeHolderId()
    {
        return debitStakeHolderId;
    }

    public void setDebitStakeHolderId(int debitStakeHolderId)
    {
        this.debitStakeHolderId = debitStakeHolderId;
    }

    public String getVoucherDate()
    {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate)
    {
        this.voucherDate = voucherDate;
    }

    public String getLedgerIndexDescription()
    {
        return ledgerIndexDescription;
    }

    public void setLedgerIndexDescription(String ledgerIndexDescription)
    {
        this.ledgerIndexDescription = ledgerIndexDescription;
    }

    public String getLedgerIndexDescriptionHindi()
    {
        return ledgerIndexDescriptionHindi;
    }

    public void setLedgerIndexDescriptionHindi(String ledgerIndexDescriptionHindi)
    {
        this.ledgerIndexDescriptionHindi = ledgerIndexDescriptionHindi;
    }

    public String getcAcc()
    {
        return cAcc;
    }

    public void setcAcc(String cAcc)
    {
        this.cAcc = cAcc;
    }

    public String getcAccHindi()
    {
        return cAccHindi;
    }

    public void setcAccHindi(String cAccHindi)
    {
        this.cAccHindi = cAccHindi;
    }

    public String getdAcc()
    {
        return dAcc;
    }

    public void setdAcc(String dAcc)
    {
        this.dAcc = dAcc;
    }

    public String getdAccHindi()
    {
        return dAccHindi;
    }

    public void setdAccHindi(String dAccHindi)
    {
        this.dAccHindi = dAccHindi;
    }

    public double getAmount()
    {
        return amount;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    @Override
    public String toString()
    {
        // Null strings print as 'null' inside the quotes, and the ledger list prints through the
        // list's own toString, which calls toString on each element.
        return "AdjustmentVoucherDetailsBean{" +
                "cboId=" + cboId +
                ", voucherTypeId=" + voucherTypeId +
                ", voucherId=" + voucherId +
                ", ledgerIndexId=" + ledgerIndexId +
                ", creditAccountId=" + creditAccountId +
                ", debitAccountId=" + debitAccountId +
                ", creditStakeHolderId=" + creditStakeHolderId +
                ", debitStakeHolderId=" + debitStakeHolderId +
                ", voucherDate='" + voucherDate + '\'' +
                ", ledgerIndexDescription='" + ledgerIndexDescription + '\'' +
                ", ledgerIndexDescriptionHindi='" + ledgerIndexDescriptionHindi + '\'' +
                ", cAcc='" + cAcc + '\'' +
                ", cAccHindi='" + cAccHindi + '\'' +
                ", dAcc='" + dAcc + '\'' +
                ", dAccHindi='" + dAccHindi + '\'' +
                ", voucherFor='" + voucherFor + '\'' +
                ", cboName='" + cboName + '\'' +
                ", finalAmount=" + finalAmount +
                ", amount=" + amount +
                ", adjustedAmount=" + adjustedAmount +
                ", remarks='" + remarks + '\'' +
                ", ledgerIndexList=" + ledgerIndexList +
                '}';
    }

    @Override
    public int describeContents()
    {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel stores values in sequence with no field names, so a new field needs a write here
        // and a read at the same position in the Parcel constructor.
        dest.writeInt(cboId);
        dest.writeInt(voucherTypeId);
        dest.writeInt(voucherId);
        dest.writeInt(ledgerIndexId);
        dest.writeInt(creditAccountId);
        dest.writeInt(debitAccountId);
        dest.writeInt(creditStakeHolderId);
        dest.writeInt(debitStakeHolderId);
        // writeString accepts null, so an unset String is sent as null and comes back as null.
        dest.writeString(voucherDate);
        dest.writeString(ledgerIndexDescription);
        dest.writeString(ledgerIndexDescriptionHindi);
        dest.writeString(cAcc);
        dest.writeString(cAccHindi);
        dest.writeString(dAcc);
        dest.writeString(dAccHindi);
        dest.writeString(voucherFor);
        dest.writeString(cboName);
        dest.writeDouble(finalAmount);
        dest.writeDouble(amount);
        dest.writeDouble(adjustedAmount);
        dest.writeString(remarks);
        dest.writeDouble(cashBankOpeningBalance);
        dest.writeDouble(cashBankClosingBalance);
        // Worked cases: a null list writes byte 0 and nothing else; an empty list writes byte 1
        // and then a list of size 0, which is read back as an empty list.
        if(ledgerIndexList == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            // writeList writes each element through Parcel.writeValue, so every element must be of
            // a type Parcel can write.
            dest.writeList(ledgerIndexList);
        }
    }
}
