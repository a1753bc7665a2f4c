/*
 * Replays a file of plug-in calls inside a Robolectric test and prints what each call produces.
 * main passes the file path through a system property because JUnit builds the test instance
 * itself. run first seeds the host with three sounds, a default account, one contact and three
 * groups, then reads the file line by line. A "listen" line subscribes to an event channel, a
 * "result" line answers the system screen a call is waiting on, and any other line is a method
 * call. After each line the started activities and the gathered events are printed and then
 * cleared, so each block shows only what that line caused.
 */
package example;

import android.content.Intent;
import android.net.Uri;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Dart side and the Flutter engine under Robolectric and runs the calls of a
 * file, one a line: "<channel> <method> <JSON arguments>" (channel "-" is flutter_contacts),
 * printing each reply. Lines that start with "#" are comments.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("example.calls", args[0]);
        // Request.method runs only the run test of this class, under the runner named by RunWith.
        Result result = new JUnitCore().run(Request.method(Example.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the test passed, so a shell script can check the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        host.addSound("Morning", "Band A", "ringtone");
        host.addSound("Rooster", "Band B", "alarm");
        host.addSound("Ding", "Band C", "notification");
        host.addAccount("com.example", "me@example.com", true);
        // Contact 1, Dee, in the groups 1 Work, 2 Friends and 3 Hidden (not visible).
        String dee = (String) host.call("crud.create", Map.of("contact",
                Map.of("name", Map.of("first", "Dee")))).value;
        // Dee's id is the value of the crud.create reply. Only "Hidden" is added with visible
        // false, so Dee ends up in three groups, one of them hidden.
        for (String title : new String[] {"Work", "Friends", "Hidden"}) {
            host.addMember(dee, host.addGroup(title, !title.equals("Hidden")));
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("example.calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The limit of 3 keeps JSON that contains spaces whole. For example, "- crud.get
            // {"id": "1"}" splits into "-", "crud.get" and the JSON text.
            String[] parts = line.split(" ", 3);
            System.out.println("> " + line);
            if (parts[0].equals("listen")) {
                host.listen(parts[1]);
                // Settling here lets the looper and the worker run, so whatever the subscription
                // starts happens before the line is printed.
                host.settle();
            } else if (parts[0].equals("result")) {
                // parts[1] is the screen's result code. The reply printed belongs to the call that
                // started the screen, which Host.finish waits on.
                System.out.println("  " + host.finish(Integer.parseInt(parts[1]), parts.length > 2 ? data(parts[2]) : null));
            } else {
                String channel = parts[0].equals("-") ? "flutter_contacts" : parts[0];
                Object arguments = parts.length > 2 ? Host.fromJson(parts[2]) : null;
                Host.Reply reply = host.call(channel, parts[1], arguments);
                // Host.call can return unanswered because the call opened a system screen,
                // recorded in host.screen. That call is answered only by a later "result" line.
                System.out.println("  " + (reply.answered || host.screen == null ? reply : "waiting for the screen's result"));
            }
            for (Intent intent : host.started) {
                System.out.println("  started " + intent + " " + intent.getExtras());
            }
            host.started.clear();
            // A second settle gives events that the call caused, such as change notifications,
            // time to arrive before they are printed.
            host.settle();
            for (String event : host.events) {
                System.out.println("  event " + event);
            }
            host.events.clear();
        }
    }

    /** A screen's answer: a data URI, or JSON extras (strings with a scheme become URIs). */
    private static Intent data(String text) throws Exception {
        Intent intent = new Intent();
        // Text that is not a JSON object is taken as the screen's data URI.
        if (!text.startsWith("{")) {
            return intent.setData(Uri.parse(text));
        }
        for (Map.Entry<String, Object> extra : ((Map<String, Object>) Host.fromJson(text)).entrySet()) {
            String value = String.valueOf(extra.getValue());
            if (value.contains("://")) {
                intent.putExtra(extra.getKey(), Uri.parse(value));
            } else {
                intent.putExtra(extra.getKey(), value);
            }
        }
        return intent;
    }
}
