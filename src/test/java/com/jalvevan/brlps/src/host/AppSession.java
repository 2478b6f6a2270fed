package com.jalvevan.brlps.src.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.view.activities.DashBoardActivity;
import com.jalvevan.brlps.stubs.syncserver.SyncServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shared start of the tests of the jobs after login: the sync-server stand-in
 * (stubs/sync-server) running in this JVM on 127.0.0.1, the app on a fresh install started from the
 * manifest's launcher, the device registered, synced, logged in and a CBO chosen, as a user gets
 * there. Background work runs deterministically: RxJava's newThread work runs at once on the
 * subscribing thread, and settle() runs what is posted to the main looper and the syncs the app
 * requests (AndroidSyncManager) until nothing is left.
 */
public final class AppSession {

    /** The first login member of the stand-in's data, President of CBO and Bookkeeper of CBO_2. */
    public static final String USER = "sunita";
    public static final String PASSWORD = "sunita123";
    /** The member's federations (VOs) in the stand-in's data. */
    public static final String CBO = "Jagriti Gram Sangathan";
    public static final String CBO_2 = "Ujala Gram Sangathan";

    private static final String SERVER_PROPERTY = "brlps.sync.server.instance";
    private static SyncServerStandIn server;
    private static Application serverFor;

    private AppSession() {
    }

    /** The member's first federation's dashboard, idle. */
    public static DashBoardActivity dashboard() throws Exception {
        return dashboard(CBO);
    }

    /** The dashboard of the named CBO of the member, reached from the launcher on a fresh
     *  install through registration, the first sync, login and the CBO choice; idle. */
    public static DashBoardActivity dashboard(String cboName) throws Exception {
        AppCompatActivity activity = freshInstall();
        register(activity, USER);
        confirm(true);
        type(activity, R.id.et_user_name, USER);
        type(activity, R.id.et_password, PASSWORD);
        click(activity, R.id.btn_login);
        Spinner cbos = activity.findViewById(R.id.select_cbo_spinner);
        for (int i = 0; i < cbos.getCount(); i++) {
            // The list names each CBO with its type and the member's designation after it.
            String listed = ((BRLPSSelectCBOBean) cbos.getItemAtPosition(i)).getCboName();
            if (listed.equals(cboName) || listed.startsWith(cboName + " ")) {
                cbos.setSelection(i);
                settle();
                click(activity, R.id.btn_submit);
                Intent started = shadowOf(activity).getNextStartedActivity();
                DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, started).setup().get();
                settle();
                return dashboard;
            }
        }
        throw new IllegalStateException("The CBO choice lists no " + cboName);
    }

    /** The app on a fresh install of this test, started from the launcher with the stand-in
     *  running: the registration screen, idle. */
    public static AppCompatActivity freshInstall() throws Exception {
        forgetEarlierProcess();
        server();
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        AndroidSyncManager.prepareDevice();
        AppCompatActivity activity = (AppCompatActivity) AndroidHost.startApp();
        settle();
        return activity;
    }

    /** Types the user name on the registration screen and presses Go; idle. */
    public static void register(Activity activity, String userName) throws Exception {
        type(activity, R.id.et_user_name, userName);
        click(activity, R.id.btn_go);
    }

    /** Presses OK (or Cancel) on the dialog shown last; idle. */
    public static void confirm(boolean ok) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int button = ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The stand-in of this test: started with its starting data on the first call of a test. */
    public static SyncServerStandIn server() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        if (server == null || serverFor != application) {
            // One port per JVM, because RetrofitUtils reads the setting once; a stand-in of an
            // earlier test (of this or another Robolectric sandbox) gives it up first.
            Object earlier = System.getProperties().get(SERVER_PROPERTY);
            if (earlier instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) earlier).close();
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
            String port = System.getProperty("brlps.sync.server.port");
            server = new SyncServerStandIn().start("127.0.0.1", port == null ? 0 : Integer.parseInt(port));
            serverFor = application;
            System.getProperties().put(SERVER_PROPERTY, server);
            System.setProperty("brlps.sync.server.ip", "127.0.0.1");
            System.setProperty("brlps.sync.server.port", String.valueOf(server.port()));
        }
        return server;
    }

    /** Runs posted work and requested syncs until the main looper is idle and no sync is due. */
    public static void settle() throws Exception {
        do {
            AndroidHost.idle();
        } while (AndroidSyncManager.runRequestedSyncs() > 0);
    }

    /**
     * Each test is a fresh install, a new process; but Robolectric keeps the app's classes, and so
     * their static fields, from test to test. This clears what a new process would not hold: the
     * app's objects (singletons, the sync adapter...) and the contexts, activities and dialogs kept
     * in static fields, except what this test's Application set up in its onCreate.
     */
    private static void forgetEarlierProcess() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Path classes = Paths.get("target", "classes");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("com/jalvevan/brlps/src"))) {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        ClassLoader loader = AppSession.class.getClassLoader();
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            Class<?> type;
            try {
                type = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            if (!initialized(type)) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getType().isPrimitive()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                boolean appObject = value != null && value.getClass().getName().startsWith("com.jalvevan.brlps.src.");
                boolean platformObject = value instanceof Context || value instanceof Dialog;
                if ((appObject || platformObject) && value != application && value != application.getBaseContext()
                        && !type.getName().endsWith(".Foreground")) {
                    field.set(null, null);
                }
            }
        }
    }

    private static boolean initialized(Class<?> type) {
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return !((sun.misc.Unsafe) theUnsafe.get(null)).shouldBeInitialized(type);
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }
}
