package com.ixralin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.network.NetworkManager;
import com.ixralin.room.AppRoomDatabase;
import com.ixralin.room.ViolationTypeCallable;
import com.ixralin.server.BackendServer;
import com.ixralin.services.GpsService;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.utils.ProgressUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import timber.log.Timber;

/**
 * Does for tests and the launcher what the device would: runs the back-end stand-in in-process and points
 * the app at it, runs the services the app starts, lets the main looper and the network threads settle,
 * and opens the activities the app starts.
 */
public final class Host {
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The map's refresh interval before a company's map options set it. */
    private static final int MAP_REFRESH_MS = ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL;

    private Host() {
    }

    /** Starts the back end on free loopback ports with the sample data and points the app at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start(0, Paths.get("stubs/server/data"));
        AppBuildSettings.Endpoint = server.url();
        atBaseEndpoint();
        return server;
    }

    /** A new process starts with every instance of the network layer at the base endpoint. */
    private static void atBaseEndpoint() {
        NetworkManager.get().resetBaseEndpointUrl();
        for (NetworkManager.InstanceExcept instance : NetworkManager.InstanceExcept.values()) {
            NetworkManager.getExcept(instance).resetBaseEndpointUrl();
        }
    }

    /**
     * Sets the app's process-wide state as a new process starts it (each test gets a new application with
     * new files and preferences, but the classes and their static fields stay): no event channels (local
     * broadcasts, the default EventBus: the screens earlier tests opened would still answer them), no local
     * database handle, progress dialog or flag of an earlier test, the base endpoint, the map's default
     * refresh interval, an empty drawer and no vehicle list followed over the socket.
     */
    public static void newProcess() throws Exception {
        Object[][] fresh = {{LocalBroadcastManager.class, "mInstance", null}, {EventBus.class, "defaultInstance", null},
                {AppRoomDatabase.class, "INSTANCE", null}, {ViolationTypeCallable.class, "INSTANCE", null},
                {ProgressUtils.class, "sProgressDialog", null}, {ProgressUtils.class, "sOwner", null},
                {FiloturkApp.class, "isInfoAlertShown", false}, {GpsService.class, "isUpdating", false},
                {ConstantUtils.class, "UPDATE_MAP_DISPLAY_INTERVAL", MAP_REFRESH_MS}};
        for (Object[] f : fresh) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, f[2]);
        }
        atBaseEndpoint();
        LeftMenuContentsContainer.resetDatas();
        SocketOperations.VehicleOperations4Socket.getRealVehicleList().clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of each row of a list, as its adapter draws it (the first TextView with the given id). */
    public static List<String> rows(ListView list, int textId) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            l.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return l;
    }

    /** The main screen's tab titles, as its tab strip shows them. */
    public static List<String> tabTitles(Activity main) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** Runs each service the app has started, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(cls)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) cls, intent).create().handleIntent();
            } else {
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next activity started from the given one (or from the application context), or null. Requests with
     * no target activity (the permission requests) are passed over.
     */
    public static Intent nextStarted(Activity from) {
        Intent intent;
        do {
            intent = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (intent == null) intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Waits until an activity is started from the given one and opens it. */
    public static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        return open(next[0]);
    }

    /** Types the user name and password into a new login form and taps Log in; returns the main screen. */
    public static MainActivity_ login(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Activity main = follow(login);
        if (!(main instanceof MainActivity_)) throw new AssertionError("login opened " + main);
        return (MainActivity_) main;
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Makes an activity opened through open again, as a turn of the phone does; returns the new one. */
    public static Activity recreate(Activity activity) {
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) {
                controller.recreate();
                shadowOf(Looper.getMainLooper()).idle();
                return controller.get();
            }
        }
        throw new AssertionError(activity + " was not opened");
    }

    /** Idles the main looper until the network calls in flight, and those their answers make, have answered. */
    public static void settle() throws Exception {
        Field field = NetworkManager.class.getDeclaredField("sHttpExecutor");
        field.setAccessible(true);
        ThreadPoolExecutor http = (ThreadPoolExecutor) field.get(null);
        long done;
        do {
            done = http.getCompletedTaskCount();
            waitFor(() -> http.getActiveCount() == 0 && http.getQueue().isEmpty());
        } while (done != http.getCompletedTaskCount());
    }

    /**
     * Closes every activity opened through open (and follow) that is still there, as the system does at the end
     * of a process: their timers (the main screen's polling) would otherwise call the next test's server. The
     * calls in flight answer first, while their screens are still there, not into the next test. What the
     * application sets up once a process, its log tree and its database, it sets up anew in the next test.
     */
    public static void closeAll() throws Exception {
        settle();
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        Timber.uprootAll();
        for (String open : new String[] {"databases", "databaseForTable"}) {
            Field field = FlowManager.class.getDeclaredField(open);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        }
    }
}
