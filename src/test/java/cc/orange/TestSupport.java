package cc.orange;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Waits for answers from the network (posted to the main looper) and reads what a screen shows. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in at the address of the app's base_url setting. */
    public static Backend startBackend() throws IOException {
        // The port must be written out in base_url. Uri.getPort gives -1 when it is missing.
        return Backend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /** The session prefs that a login stores. */
    public static void login(String token, String id) {
        // These are the keys the app reads its session from. An empty id with an unknown token
        // gives a refused session.
        ZXSharedPrefUtil prefs = new ZXSharedPrefUtil();
        prefs.putString("token_talk", token);
        prefs.putBool("isLogin_talk", true);
        prefs.putString("id_talk", id);
    }

    /** Waits for the activity's fragment of that class to show its view, and returns it. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> find(activity.getSupportFragmentManager().getFragments(), type, found), 5000);
        // Throws IndexOutOfBoundsException if no such fragment shows a view within 5 seconds.
        return found.get(0);
    }

    private static <T extends Fragment> boolean find(List<Fragment> fragments, Class<T> type, List<T> found) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) {
                found.add(type.cast(f));
                return true;
            }
            // Only added fragments are searched. getChildFragmentManager throws for a fragment
            // that is not attached.
            if (f.isAdded() && find(f.getChildFragmentManager().getFragments(), type, found)) {
                return true;
            }
        }
        return false;
    }

    /** Idles the main looper until the condition holds or the time runs out; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        // The condition is checked at least once, even with 0 ms. A condition that is always false
        // turns the call into a plain pump of that many milliseconds.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs everything posted to the main looper before each check. Without this, answers
            // from the network would never be delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Real time must pass for work on other threads, such as HTTP calls, to finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and reports the condition as not
                // met.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The root view of a shown window (activity, dialog or popup) that shows the text, or null. */
    public static View window(String text) {
        // Private field that lists the root view of every window added to the process.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : roots) {
            if (texts(root).contains(text)) {
                return root;
            }
        }
        return null;
    }

    /** Clicks the shown view under root whose text is exactly the text. */
    public static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // findViewsWithText matches case-insensitively and also on part of the text, so the
            // exact match is checked here. Every match is assumed to be a TextView.
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Skips an INVISIBLE or GONE view together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so they never match.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
