package com.jalvevan.brlps.src.beans;

/**
 * One meeting frequency choice. The profile DAO offers id "0" for weekly and "1" for monthly, and
 * the group screen switches the day spinner on the id.
 */
public class MeetingfrequencyBean {

    private String meetingID;
    private String meetingType;

    public String getMeetingID() {
        return meetingID;
    }

    public void setMeetingID(String meetingID) {
        this.meetingID = meetingID;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }
}
