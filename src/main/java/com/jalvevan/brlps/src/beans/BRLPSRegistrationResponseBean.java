package com.jalvevan.brlps.src.beans;

/**
 * Reply to the device registration request, read by Gson from {"status_code":"..."}. The code is
 * text; "1" means the device was registered. An absent code reads as null.
 */
public class BRLPSRegistrationResponseBean {

    private String status_code;

    public String getStatus_code() {
        return status_code;
    }
}
