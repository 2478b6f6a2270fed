package com.jalvevan.brlps.src.beans;

/**
 * A meeting day choice (weekly day or day of the month) of an SHG. The group profile only passes
 * lists of it around; no value is read or written on it yet.
 */
public class MeetingDayBean {

    public MeetingDayBean() {
        // Empty constructor
    }
}
