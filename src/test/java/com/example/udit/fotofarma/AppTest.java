package com.example.udit.fotofarma;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.JobIntentService;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.udit.fotofarma.database.AppDatabase;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test in the app as it starts: the backend stand-in on a free port, the app pointed at
 * it, and the app's process-wide singletons (database, Dexter) fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs before the application is created, which builds the app's web client. */
    @BeforeClass
    public static void pointAtBackend() throws Exception {
        System.setProperty("fotofarma.base_url", "http://127.0.0.1:" + BackendServer.start(0) + "/api/Web/");
        // Retrofit posts its callbacks to the main looper only on Dalvik, as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
    }

    protected Application app;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        setStatic(AppDatabase.class, "Instance");
        setStatic(Dexter.class, "instance");
        // JobIntentService keeps each service's JobScheduler, a past test's, and FileProvider its roots.
        clearStaticMap(JobIntentService.class, "sClassWorkEnqueuer");
        clearStaticMap(FileProvider.class, "sCache");
        // As on a device, public pictures lie under external storage, where the FileProvider looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    private static void clearStaticMap(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }

    /** Runs a JobIntentService's work on this intent, as the system does for a queued job. */
    protected static void runJob(Class<? extends JobIntentService> type, Intent work) throws Exception {
        JobIntentService service = Robolectric.buildService(type).create().get();
        Method onHandleWork = type.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, work);
    }

    /** Runs a query after the AsyncTasks started so far, off the main thread that Room refuses. */
    protected <T> T db(Function<AppDatabase, T> query) {
        FutureTask<T> task = new FutureTask<>(() -> query.apply(AppDatabase.getDatabase(app)));
        AsyncTask.SERIAL_EXECUTOR.execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a shown dialog, other than the one given and the progress dialog, and returns it. */
    protected static Dialog waitForDialog(Dialog previous) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog != previous && dialog.isShowing()
                    && dialog.findViewById(R.id.progressbar) == null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The first drug of the backend stand-in's data, as the app's web client reads it. */
    protected static DrugDatabase backendDrug() throws Exception {
        return new Gson().fromJson(new FileReader("stubs/backend/data/drugs.json"), DrugDatabase[].class)[0];
    }

    protected static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar Utils.showToast shows on this activity. */
    protected static String snackbar(Activity activity) {
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** Grants the permissions and lets Dexter's activity, which the app has started, answer. */
    protected void answerDexter(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(DexterActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, checked to be of this class. */
    protected Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
