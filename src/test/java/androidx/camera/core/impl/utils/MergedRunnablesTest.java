/*
 * Runs several variants of a_2 in this package against fakes and reads what they answered. Each
 * variant is built from its arguments and a variant number.
 */
package androidx.camera.core.impl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import example.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import printing.PrintJobHolder;

import scanner.CameraSetupException;

public class MergedRunnablesTest {
    @Test
    public void resultScannerAndPrintBranchesAnswerAsTheirCodeSays() {
        Host.Reply done = new Host.Reply();
        // Variant 5 answers the reply with the given value.
        new a_2(done, "42", 5).run();
        assertEquals("42", done.value);
        Host.Reply failed = new Host.Reply();
        new a_2(failed, "No activity", 6).run();
        // Variant 6 answers an error whose code is flutter_contacts_error and whose message is the
        // given text; the fake reply prints as "error code: message".
        assertEquals("error flutter_contacts_error: No activity", failed.toString());

        Host.Reply scan = new Host.Reply();
        // Variant 16 turns a camera setup failure into the MobileScanner error.
        new a_2(new CameraSetupException(), scan, 16).run();
        assertEquals("error MobileScanner: Error occurred when setting up camera!", scan.toString());

        // A holder without a print job reports "Unable to print" and ends the polling.
        List<String> printed = new ArrayList<>();
        PrintJobHolder job = new PrintJobHolder();
        job.callback = (holder, completed, error) -> printed.add(completed + " " + error);
        boolean[] running = {true};
        // Variant 3 polls the print job; running is a one-slot array so that the runnable can
        // clear it.
        new a_2(job, running, 3).run();
        assertEquals(List.of("false Unable to print"), printed);
        assertFalse(running[0]);
    }
}
