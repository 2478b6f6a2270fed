/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

public class MPartnerTypeBean {
}
