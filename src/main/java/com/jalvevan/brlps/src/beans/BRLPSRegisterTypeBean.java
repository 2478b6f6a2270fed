package com.jalvevan.brlps.src.beans;

/**
 * One store register type (m_store_type): its id and the name shown in the register spinner.
 */
public class BRLPSRegisterTypeBean {

    private String registerId;
    private String registerName;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }
}
