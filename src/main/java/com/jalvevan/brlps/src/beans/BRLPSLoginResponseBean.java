package com.jalvevan.brlps.src.beans;

/**
 * Result of a login attempt. statusCode is "1" when the user name and password matched and "0"
 * otherwise; memberId is set only on a match.
 */
public class BRLPSLoginResponseBean {

    private String statusCode;
    private String memberId;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
