package com.jalvevan.brlps.src.beans.fsf_loandisbursment;

import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;

import java.util.List;

/**
 * Asks for and carries the store register types of a CBO for the FSF material withdrawal screen.
 * CBOID is the CBO whose registers are read; CBOID_Selected, the CBO receiving the loan, is
 * written only and shows up through toString.
 */
public class FSF_MaterialBean {

    private String CBOID;
    private String CBOID_Selected;
    /**
     * Keeps the caller's list rather than a copy. Stays null until set.
     */
    private List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeen;

    public String getCBOID() {
        return CBOID;
    }

    public void setCBOID(String CBOID) {
        this.CBOID = CBOID;
    }

    public void setCBOID_Selected(String CBOID_Selected) {
        this.CBOID_Selected = CBOID_Selected;
    }

    public List<BRLPSRegisterTypeBean> getBrlpsRegisterTypeBeen() {
        return brlpsRegisterTypeBeen;
    }

    public void setBrlpsRegisterTypeBeen(List<BRLPSRegisterTypeBean> brlpsRegisterTypeBeen) {
        this.brlpsRegisterTypeBeen = brlpsRegisterTypeBeen;
    }

    /**
     * Used for logging. Only the number of register types is printed, since those beans have no
     * toString of their own.
     */
    @Override
    public String toString() {
        return "FSF_MaterialBean{" +
                "CBOID='" + CBOID + '\'' +
                ", CBOID_Selected='" + CBOID_Selected + '\'' +
                ", registerTypeCount=" + (brlpsRegisterTypeBeen == null ? "null" : Integer.toString(brlpsRegisterTypeBeen.size())) +
                '}';
    }
}
