package com.jalvevan.brlps.src.syncadapter.syncmanager;

import android.content.ContentProvider;

/**
 * Content provider for Content provider based sync adopter.
 */
public abstract class JalvevanBRLPSContentProvider extends ContentProvider {
}
