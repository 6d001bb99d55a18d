/*
 * Robolectric tests of the launch flow. A paused executor holds back the loader's background work,
 * so a test can first inspect the loading dialog and then call finishLoading to drain the work and
 * the main looper. The tests check the 26 titles and their order, the raw resources, the refusal
 * of non-listeners and a dialog that was dismissed early.
 */
package com.ap.Tbekat.Hjulh.offlin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ap.Tbekat.Hjulh.offlin.javafile.RingtoneDetails;
import com.ap.Tbekat.Hjulh.offlin.javathread.LoadRingtonThread;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Work submitted here runs only when runAll is called, so the task started in onCreate cannot
     * finish during setup.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void holdBackgroundWork() {
        // Must run before each activity is built so that its task uses the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @Test
    public void launchShowsLoadingThenListsAllTitlesInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage().toString());

        ListAdapter list = finishLoading(activity);

        // This second task only supplies the expected order; it is never executed.
        List<RingtoneDetails> details = new LoadRingtonThread(activity).getRingtoneDetails();
        assertEquals(26, list.getCount());
        for (int i = 0; i < 26; i++) {
            assertEquals(details.get(i).getTitle(), list.getItem(i));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ringtoneDetailsPairEachRawResourceWithItsTitle() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadRingtonThread task = new LoadRingtonThread(activity);
        List<RingtoneDetails> details = task.getRingtoneDetails();

        assertEquals(26, details.size());
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 26; i++) {
            RingtoneDetails ringtone = details.get(i);
            // Reflection ties index i to the raw field ringtone_(i+1), for example index 0 to
            // ringtone_1.
            assertEquals(R.raw.class.getField("ringtone_" + (i + 1)).getInt(null), ringtone.getRingtoneid());
            // U+FFFD, the replacement character, marks a mis-decoded title; the title doubles as
            // the failure message.
            assertFalse(ringtone.getTitle(), ringtone.getTitle().contains("\ufffd"));
            ids.add(ringtone.getRingtoneid());
            // Reading one byte proves that the resource opens and is non-empty.
            try (InputStream audio = activity.getResources().openRawResource(ringtone.getRingtoneid())) {
                assertTrue(audio.read() != -1);
            }
        }
        assertEquals(26, ids.size());
        // Each call must build a new list rather than return a shared one.
        assertNotSame(details, task.getRingtoneDetails());
    }

    @Test
    public void activityThatIsNoListenerIsRefusedBeforeAnyDialog() {
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(ClassCastException.class, () -> new LoadRingtonThread(plain));
        // The cast check must come before any dialog is created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dialogDismissedElsewhereStaysDismissed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that completing the load does not show the dialog again.
        dialog.dismiss();

        assertEquals(26, finishLoading(activity).getCount());
        assertFalse(dialog.isShowing());
    }

    private ListAdapter finishLoading(MainActivity activity) {
        // Order matters: the background work finishes first, then idling the main looper delivers
        // the posted result.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) activity.findViewById(R.id.ringtone_list)).getAdapter();
    }
}
