/*
 * A plain holder for a bank information ID and type, both kept as strings, with a toString that
 * prints both values for logging.
 */
package com.jalvevan.brlps.src;

public class BankInfromationBean
{
    private String BankInfromationID;

    public String getBankInfromationID()
    {
        return BankInfromationID;
    }

    public void setBankInfromationID(String bankInfromationID)
    {
        BankInfromationID = bankInfromationID;
    }

    public String getBankInfromationType()
    {
        return BankInfromationType;
    }

    public void setBankInfromationType(String bankInfromationType)
    {
        BankInfromationType = bankInfromationType;
    }

    private String BankInfromationType;

    @Override
    public String toString()
    {
        // Null fields print as the text null inside the quotes; nothing here checks for null or
        // trims the values.
        return "BankInfromationBean{" +
                "BankInfromationID='" + BankInfromationID + '\'' +
                ", BankInfromationType='" + BankInfromationType + '\'' +
                '}';
    }
}
