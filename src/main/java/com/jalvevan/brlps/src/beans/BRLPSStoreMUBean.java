package com.jalvevan.brlps.src.beans;

/**
 * Measuring-unit holder for the store payment and receipt load beans. Those beans only carry it
 * along; nothing reads or writes a value on it yet.
 */
public class BRLPSStoreMUBean {

    public BRLPSStoreMUBean() {
        // Empty constructor
    }
}
