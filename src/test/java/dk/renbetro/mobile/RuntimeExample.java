/*
 * Plays the AIR runtime's part in a JVM test. run reads the initializer class name from
 * extension.xml, builds that extension and its context, hands the context a Robolectric Activity,
 * wraps each remaining word as an FREObject, calls the named function, then disposes the context
 * before the extension. nextStarted pops the intents that were started, and call prints the
 * result, every started intent and every log entry for a command given with -Dcall.
 */
package dk.renbetro.mobile;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

/**
 * Does the AIR runtime's part, under Robolectric (which stands in for the device):
 * mvn -q test -Dtest=RuntimeExample -Dcall="openActivity file:///sdcard/Download/report.pdf application/pdf"
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeExample {

    /** Loads the initializer that extension.xml names and calls the function named first in call, with the rest as strings. */
    static FREObject run(String call) throws Exception {
        // Splitting on runs of whitespace makes the first word the function name, so a call with
        // only a name yields an empty argument array.
        String[] words = call.trim().split("\\s+");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.clear(); // from here on, only what the extension logs
        String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("extension.xml"))
                .getElementsByTagName("initializer").item(0).getTextContent().trim();
        // The initializer must name a class implementing FREExtension with an accessible
        // no-argument constructor, or this line throws.
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        FREObject[] args = new FREObject[words.length - 1];
        for (int i = 1; i < words.length; i++) {
            args[i - 1] = FREObject.newObject(words[i]);
        }
        // A name that the context did not register gives null from the map, so this line throws
        // NullPointerException.
        FREObject result = context.getFunctions().get(words[0]).call(context, args);
        context.dispose();
        extension.dispose();
        return result;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void call() throws Exception {
        FREObject result = run(System.getProperty("call", "openActivity"));
        System.out.println("returned: " + (result == null ? "null" : result.getAsString()));
        Intent intent = nextStarted();
        if (intent == null) {
            System.out.println("started: no intent");
        }
        // Drains every started intent, since each nextStarted call removes one.
        for (; intent != null; intent = nextStarted()) {
            System.out.println("started: " + intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType()
                    + " flags=0x" + Integer.toHexString(intent.getFlags()));
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Android log levels run from VERBOSE at 2 to ASSERT at 7, so subtracting 2 indexes
            // this letter string.
            System.out.println("log " + "VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg
                    + (item.throwable == null ? "" : " " + item.throwable));
        }
    }
}
