/*
 * Drives openActivity through RuntimeExample.run, then checks the intent Robolectric recorded as
 * started and the log entries, for one successful launch and two launches that fail without
 * throwing.
 */
package dk.renbetro.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** openActivity, called as the AIR runtime calls it: through the initializer that extension.xml names. */
@RunWith(RobolectricTestRunner.class)
public class FileLoaderTest {

    @Test
    public void openActivityStartsViewIntentWithGuessedOrGivenType() throws Exception {
        // The pdf extension wins over the text/plain argument: the test expects application/pdf as
        // the intent type.
        assertNull(RuntimeExample.run("openActivity file:///sdcard/Download/report.pdf text/plain"));
        Intent intent = RuntimeExample.nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("file:///sdcard/Download/report.pdf"), intent.getData());
        assertEquals("application/pdf", intent.getType());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());

        // An unknown extension gives no guessed type, so the passed application/x-custom is what
        // the intent carries.
        RuntimeExample.run("openActivity file:///sdcard/Download/report.xyz application/x-custom");
        assertEquals("application/x-custom", RuntimeExample.nextStarted().getType());
    }

    @Test
    public void openActivityThatCannotOpenLogsAndThrowsNothing() throws Exception {
        // With activity checking on and no activity able to handle the intent, starting it fails,
        // so nothing is recorded and one entry is logged under that tag.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(RuntimeExample.run("openActivity file:///sdcard/Download/report.pdf application/pdf"));
        assertNull(RuntimeExample.nextStarted());
        assertEquals(1, ShadowLog.getLogsForTag("Not able to open intent").size());

        // With no type argument, no intent starts and a warning is logged rather than an exception
        // reaching the caller.
        assertNull(RuntimeExample.run("openActivity file:///sdcard/Download/report.pdf"));
        assertNull(RuntimeExample.nextStarted());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Could not extract data").get(0).type);
    }
}
