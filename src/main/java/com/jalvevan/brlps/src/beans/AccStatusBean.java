/*
 * Holds an account status ID and its status text as strings, with a toString that prints both for
 * logging.
 */
package com.jalvevan.brlps.src.beans;

public class AccStatusBean
{
    private String accStatusID;

    public String getAccStatusID()
    {
        return accStatusID;
    }

    public void setAccStatusID(String accStatusID)
    {
        this.accStatusID = accStatusID;
    }

    public String getAccStatus()
    {
        return AccStatus;
    }

    public void setAccStatus(String accStatus)
    {
        AccStatus = accStatus;
    }

    private String AccStatus;

    @Override
    public String toString()
    {
        // Prints both fields in quotes; a null field shows as the text null.
        return "AccStatusBean{" +
                "accStatusID='" + accStatusID + '\'' +
                ", AccStatus='" + AccStatus + '\'' +
                '}';
    }
}
