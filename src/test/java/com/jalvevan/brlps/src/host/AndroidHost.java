package com.jalvevan.brlps.src.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app under Robolectric: Robolectric creates the Application named
 * in the manifest; this starts the activity that the manifest's MAIN/LAUNCHER filter names, as the
 * launcher would, and reads what the screen shows.
 */
public final class AndroidHost {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private AndroidHost() {
    }

    /** The activity class that the manifest's MAIN/LAUNCHER intent filter names. */
    public static Class<? extends Activity> launcherActivity() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element manifest = factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        String appPackage = manifest.getAttribute("package");
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            if (hasValue(activity, "action", "android.intent.action.MAIN")
                    && hasValue(activity, "category", "android.intent.category.LAUNCHER")) {
                String name = activity.getAttributeNS(ANDROID, "name");
                String className = name.startsWith(".") ? appPackage + name : name;
                return Class.forName(className).asSubclass(Activity.class);
            }
        }
        throw new IllegalStateException("The manifest names no launcher activity");
    }

    private static boolean hasValue(Element activity, String tag, String value) {
        NodeList nodes = activity.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            if (value.equals(((Element) nodes.item(i)).getAttributeNS(ANDROID, "name"))) {
                return true;
            }
        }
        return false;
    }

    /** Starts the launcher activity (create, start, resume, visible) and lets posted work run. */
    public static Activity startApp() throws Exception {
        Activity activity = Robolectric.buildActivity(launcherActivity()).setup().get();
        idle();
        return activity;
    }

    /** Runs what is posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts (or, for empty fields, the hints) of the shown text views, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Lays the window out at 480x800 and saves what it draws as a PNG (needs native graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
