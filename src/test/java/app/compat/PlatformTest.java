/*
 * Robolectric tests for platform helpers: converting between Person and PersonInfo, posting a
 * retry task under a token, applying notification styles, resolving theme attributes, reading
 * typed parcelables from bundles, and checking permissions together with their app ops. Each test
 * drives the real framework classes and checks what the helper returns.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.camera.core.RetryTask;

import app.codec.BundleCompat;
import app.codec.PermissionChecker;
import app.codec.ThemeAttributes;
import app.notification.StyleApplier;

import coreapp.PersonInfo;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import notifications.CompatBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void platformCompatGivesWhatThePlatformGives() {
        Person person = new Person.Builder().setName("Ada").setKey("k1").setUri("tel:1").setBot(true).build();
        // The person has no icon, so the converted info has none.
        PersonInfo info = PlatformCompat.fromPerson(person);
        assertEquals("Ada", info.name);
        assertNull(info.icon);
        assertTrue(info.bot);
        Person back = PlatformCompat.toPerson(info);
        assertEquals(person.getKey(), back.getKey());
        assertEquals(person.getUri(), back.getUri());
        // Importance was never set on the original, so the round trip gives false.
        assertFalse(back.isImportant());

        AtomicInteger runs = new AtomicInteger();
        Handler handler = new Handler(Looper.getMainLooper());
        // The task runs after 500 ms: at 499 it has not run, and one more millisecond runs it
        // once.
        assertTrue(PlatformCompat.postDelayedWithToken(handler, new RetryTask(runs::incrementAndGet)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs.get());
        PlatformCompat.postDelayedWithToken(handler, new RetryTask(runs::incrementAndGet));
        // Removing messages under this token cancels the second post, so the count stays 1, which
        // shows the post uses that token.
        handler.removeCallbacksAndMessages("retry_token");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs.get());
    }

    @Test
    public void stylesThemeAttributesAndBundles() {
        Notification.Builder platform = new Notification.Builder(app, "channel");
        // Index 0 applies the media style template to the platform builder, and index 1 applies
        // the decorated custom view style.
        new StyleApplier(0).apply(new CompatBuilder(platform));
        assertEquals(Notification.MediaStyle.class.getName(), platform.build().extras.getString(Notification.EXTRA_TEMPLATE));
        new StyleApplier(1).apply(new CompatBuilder(platform));
        assertEquals(Notification.DecoratedCustomViewStyle.class.getName(),
                platform.build().extras.getString(Notification.EXTRA_TEMPLATE));
        // Index 1 reports the compat style class name, and index 0 reports StyleApplier's own
        // class name.
        assertEquals("androidx.core.app.NotificationCompat$DecoratedCustomViewStyle", new StyleApplier(1).getClassName());
        assertEquals(StyleApplier.class.getName(), new StyleApplier(0).getClassName());

        // The attribute lookups below read from this theme.
        app.setTheme(android.R.style.Theme_Material_Light);
        assertEquals(android.R.attr.textAppearanceLarge,
                ThemeAttributes.resolveThemeAttr(app, android.R.attr.textAppearanceLarge, -5));
        // an attribute holding a plain value, not a resource, gives the fallback
        assertEquals(-5, ThemeAttributes.resolveThemeAttr(app, android.R.attr.windowIsFloating, -5));

        Bundle bundle = new Bundle();
        Intent intent = new Intent("open");
        bundle.putParcelable("intent", intent);
        bundle.putParcelable("uri", Uri.parse("tel:1"));
        // The stored instance comes back as is, and a missing key gives null.
        assertSame(intent, BundleCompat.getParcelableCompat(bundle, "intent", Intent.class));
        assertNull(BundleCompat.getParcelableCompat(bundle, "missing", Intent.class));
    }

    @Test
    public void permissionCheckerGrantsDeniesAndDeniesByAppOp() {
        String permission = Manifest.permission.READ_CONTACTS;
        // The result is -1 before the grant and 0 after it; the grant also covers
        // ACCESS_NETWORK_STATE for the check that follows.
        assertEquals(-1, PermissionChecker.checkAppOpPermission(app, permission));
        shadowOf(app).grantPermissions(permission, Manifest.permission.ACCESS_NETWORK_STATE);
        assertEquals(0, PermissionChecker.checkAppOpPermission(app, permission));
        // a permission without an app op needs only the grant
        assertEquals(0, PermissionChecker.checkAppOpPermission(app, Manifest.permission.ACCESS_NETWORK_STATE));
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Setting the permission's app op to ignored for this uid and package turns a granted
        // permission into -2, distinct from the -1 of a missing grant.
        shadowOf(appOps).setMode(AppOpsManager.permissionToOp(permission), Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionChecker.checkAppOpPermission(app, permission));
    }
}
