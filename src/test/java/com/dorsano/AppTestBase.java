/*
 * Base for the app's Robolectric tests. Before each test it points the app's server address
 * holders and the HTTP library's domain at one shared local backend. It also gives subclasses
 * helpers to start the manifest launcher, to pump the main looper until an asynchronous condition
 * holds, to lay out a RecyclerView and read a row, and to gather the visible texts.
 */
package com.dorsano;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._3nsl.ServerAddresses;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import rxhttp.RxHttpPlugins;

/** Runs the app under Robolectric against the backend replacement, started once on free ports. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so one backend instance serves every subclass and test in the JVM.
     */
    protected static BackendServer server;

    @Before
    public void pointAppAtBackend() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port, and only the first test to run starts the
            // server.
            server = BackendServer.start(0);
        }
        ServerAddresses.pages = "http://127.0.0.1:" + server.port();
        ServerAddresses.api = server.baseUrl();
        ServerAddresses.websocket = server.wsUrl();
        // Applied before every test, so the HTTP library's default domain always matches the api
        // address set just above.
        RxHttpPlugins.setDomain(ServerAddresses.api);
    }

    /** The launcher, as the system starts it; with a stored login it goes on to the home screen. */
    protected static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorsano");
        // The class name comes from the manifest's launcher entry, so the helper starts whichever
        // activity the manifest declares.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; the app's requests run on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs the callbacks that request threads have posted to the main thread,
            // so the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The row at position, after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 6000 px size lets the list lay out its rows without a window. A
        // position whose row falls below 6000 px has no holder, so the assertion fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** The texts of the visible text views under the view, one a line. */
    protected static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collectTexts(view, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone view skips its whole subtree, so texts inside hidden containers are
        // left out, and empty texts are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
