package example;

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
        Result result = new JUnitCore().run(Request.method(Example.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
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
        for (String title : new String[] {"Work", "Friends", "Hidden"}) {
            host.addMember(dee, host.addGroup(title, !title.equals("Hidden")));
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("example.calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split(" ", 3);
            String channel = parts[0].equals("-") ? "flutter_contacts" : parts[0];
            Object arguments = parts.length > 2 ? Host.fromJson(parts[2]) : null;
            System.out.println("> " + line);
            System.out.println("  " + host.call(channel, parts[1], arguments));
        }
    }
}
