package com.jalvevan.brlps.src.beans;

/**
 * Body of the device registration request. Gson writes the field name as it is, so the body reads
 * {"user_name":"..."}; a null name is left out, giving {}.
 */
public class BRLPSRegistrationRequestBean {

    private String user_name;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
