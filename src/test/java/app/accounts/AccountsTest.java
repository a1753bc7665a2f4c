/*
 * Runs the accounts calls through the Host fake and checks the maps they answer, along with the
 * equality and hashing of Account2.
 */
package app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.Account2;

import example.Host;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * JUnit makes a new test instance for each test, so accounts added in one test are not seen by
     * another.
     */
    private final Host host = new Host();

    @Test
    public void getAllListsTheDeviceAccounts() {
        // The third argument marks the default account, and neither of these is one.
        host.addAccount("com.x", "me@x", false);
        host.addAccount("com.y", "you@y", false);
        // List equality also checks that the accounts come back in the order they were added.
        assertEquals(List.of(Map.of("type", "com.x", "name", "me@x"), Map.of("type", "com.y", "name", "you@y")),
                host.call("accounts.getAll", Map.of()).value);
    }

    @Test
    public void accountsWithNullFieldsHashAsTheyAreEqual() {
        // Each null field must hash the same way on both sides, or the set lookup misses the equal
        // account.
        assertTrue(new HashSet<>(List.of(new Account2(null, "me@x"))).contains(new Account2(null, "me@x")));
        assertTrue(new HashSet<>(List.of(new Account2("com.x", null))).contains(new Account2("com.x", null)));
    }

    @Test
    public void getDefaultAnswersTheDefaultAccountOrNull() {
        // No account has been added yet, so there is no default.
        assertNull(host.call("accounts.getDefault", Map.of()).value);
        host.addAccount("com.x", "me@x", true);
        assertEquals(Map.of("type", "com.x", "name", "me@x"), host.call("accounts.getDefault", Map.of()).value);
    }
}
