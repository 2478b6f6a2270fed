/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.jalvevan.brlps.src.beans;

public class BRLPSCBOWiseSubmitBean {
}
