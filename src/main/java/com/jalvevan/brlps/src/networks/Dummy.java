/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvevan.brlps.src.networks;

public class Dummy {
}
