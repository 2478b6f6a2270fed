/*
 * Starts the app as a fresh install through AndroidHost.startApp and checks that the activity's
 * content frame holds the registration fragment, with its user-name field present and its go
 * button visible.
 */
package com.jalvevan.brlps.src;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.jalvevan.brlps.src.host.AndroidHost;
import com.jalvevan.brlps.src.view.fragments.BRLPSUserRegistrationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallStartsOnTheRegistrationScreen() throws Exception {
        Activity activity = AndroidHost.startApp();
        // The cast is needed because getSupportFragmentManager belongs to AppCompatActivity, not
        // Activity.
        Fragment shown = ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof BRLPSUserRegistrationFragment);
        assertNotNull(activity.findViewById(R.id.et_user_name));
        assertTrue(activity.findViewById(R.id.btn_go).isShown());
    }
}
