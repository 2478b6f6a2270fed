package com.jalvevan.brlps.src.baseclasses;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every activity: swaps fragments in the activity's container.
 */
public class JalvevanMainActivity extends AppCompatActivity {

    /**
     * Replaces the container's fragment; Back does not return to the previous one.
     */
    public void replaceFragmentWithoutBackStackAndTag(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces the container's fragment and puts the change on the back stack under the tag.
     */
    public void replaceFragmentWithTagAndBackStack(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
