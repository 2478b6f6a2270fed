package com.jalvevan.brlps.src.utilities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities and tells its listeners when the app as a whole comes to the
 * foreground (its first activity resumes) or goes to the background (no activity is started).
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = Foreground.class.getName();

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static Foreground instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int startedActivities = 0;

    /**
     * Registers the tracker with the application once and returns it.
     */
    public static Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
