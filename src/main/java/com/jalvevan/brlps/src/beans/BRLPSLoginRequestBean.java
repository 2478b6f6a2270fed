package com.jalvevan.brlps.src.beans;

/**
 * The user name and password typed on the login screen, checked against the local database.
 * Both are kept exactly as given and may be null.
 */
public class BRLPSLoginRequestBean {

    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
