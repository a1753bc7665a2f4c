/*
 * Tests ContactBarcodeTask, whose last constructor argument selects what invoke does with a list.
 * With 0 it keeps the contact ids that have a raw contact in the given account, with 1 it collects
 * those raw ids as Longs, and with 2 it hands barcodes to a BarcodeScanner. The scanner passes
 * each report (barcodes, image, width, height) to a callback that appends it to reports. One test
 * also checks that ContactLoader.loadContact reads only data rows in the given account.
 */
package app.contacts.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import account.Account2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.Image;
import android.provider.ContactsContract;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;

import config.ScanMode;

import example.Host;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scanner.BarcodeScanner;

@RunWith(RobolectricTestRunner.class)
public class ContactBarcodeTaskTest {
    private final Host host = new Host();
    private final ContentResolver resolver = host.context.getContentResolver();
    private final Account2 account = new Account2("com.x", "me");

    /** A new raw contact (and its contact) in the account; answers {raw id, contact id}. */
    private String[] rawContact(String type, String name) {
        ContentValues values = new ContentValues();
        values.put("account_type", type);
        values.put("account_name", name);
        String rawId = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values).getLastPathSegment();
        try (var cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[] {"contact_id"}, "_id = ?",
                new String[] {rawId}, null)) {
            // The row was just inserted, so the query is expected to find exactly it.
            cursor.moveToFirst();
            return new String[] {rawId, cursor.getString(0)};
        }
    }

    @Test
    public void accountFiltersKeepOnlyContactsWithRawContactsInTheAccount() {
        // Three raw contacts: one in the account, one differing only by name, one differing only
        // by type.
        String[] inside = rawContact("com.x", "me");
        String[] otherName = rawContact("com.x", "you");
        String[] otherType = rawContact("com.y", "me");
        List<String> ids = List.of(inside[1], otherName[1], otherType[1]);
        LinkedHashSet<String> contactIds = new LinkedHashSet<>();
        // Mode 0 keeps only the contact whose raw contact matches both type and name.
        new ContactBarcodeTask(account, resolver, contactIds, 0).invoke(ids);
        assertEquals(Set.of(inside[1]), contactIds);
        ArrayList<Long> rawIds = new ArrayList<>();
        // Mode 1 collects the matching raw id, parsed as a Long.
        new ContactBarcodeTask(account, resolver, rawIds, 1).invoke(ids);
        assertEquals(List.of(Long.valueOf(inside[0])), rawIds);
    }

    @Test
    public void loadingAContactWithAnAccountReadsOnlyItsDataRowsInThatAccount() {
        String[] outside = rawContact("com.y", "me");
        ContentValues name = new ContentValues();
        name.put("raw_contact_id", outside[0]);
        name.put("mimetype", "vnd.android.cursor.item/name");
        // A name row whose data2 column holds the first name "Out".
        name.put("data2", "Out");
        resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        // Without an account, the name row is read.
        assertEquals("Out", ContactLoader.loadContact(resolver, outside[1], Set.of("name"), null, null, false).name.first);
        // With the com.x account, the row in the com.y raw contact is skipped, so the contact has
        // no name.
        assertNull(ContactLoader.loadContact(resolver, outside[1], Set.of("name"), account, null, false).name);
    }

    private final List<Object[]> reports = new ArrayList<>();
    private final BarcodeScanner scanner = new BarcodeScanner(host.context,
            (barcodes, image, width, height) -> reports.add(new Object[] {barcodes, image, width, height}));
    /** A 200x100 frame. */
    private final ImageProxy frame = new ImageProxy() {
        @Override
        public int getWidth() {
            return 200;
        }

        @Override
        public int getHeight() {
            return 100;
        }
    };

    private void scan(Barcode... barcodes) {
        // Mode 2 with no camera image, so a report's image part can only be null.
        new ContactBarcodeTask(scanner, frame, null, 2).invoke(List.of(barcodes));
    }

    /**
     * A minimal plane backed by a direct buffer of the given size, which starts filled with zeros.
     */
    private static final class Plane extends Image.Plane {
        private final int rowStride;
        private final int pixelStride;
        private final ByteBuffer buffer;

        Plane(int rowStride, int pixelStride, int size) {
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
            this.buffer = ByteBuffer.allocateDirect(size);
        }

        public int getRowStride() { return rowStride; }

        public int getPixelStride() { return pixelStride; }

        public ByteBuffer getBuffer() { return buffer; }
    }

    /** A 4x2 YUV_420_888 image whose Y plane has the given pixel stride. */
    private static Image yuvImage(int yPixelStride) {
        // The Y plane covers 4 by 2 pixels with a row stride of 4 in 8 bytes; the other two planes
        // hold 2 bytes each.
        Image.Plane[] planes = {new Plane(4, yPixelStride, 8), new Plane(2, 1, 2), new Plane(2, 1, 2)};
        return new Image() {
            public int getFormat() { return 35; }

            public int getWidth() { return 4; }

            public int getHeight() { return 2; }

            public long getTimestamp() { return 0; }

            public int getTransform() { return 0; }

            public int getScalingMode() { return 0; }

            public Image.Plane[] getPlanes() { return planes; }

            public void close() {
            }
        };
    }

    @Test
    public void barcodesOutsideTheScanWindowAreDroppedAndRepeatsNotReported() {
        // Left and right scale by the height, top and bottom by the width: the window is (10, 20, 50, 100).
        scanner.scanWindow = List.of(0.1, 0.1, 0.5, 0.5);
        scanner.scanMode = ScanMode.NO_DUPLICATES;
        // Exactly on the window's edges, so it is kept; "b" reaches 51 on the right, past 50, and
        // "c" has no box, so both are dropped.
        Barcode inside = new Barcode("a", new Rect(10, 20, 50, 100));
        scan(inside, new Barcode("b", new Rect(10, 20, 51, 100)), new Barcode("c", null));
        assertEquals(1, reports.size());
        assertEquals(List.of("a"), ((List<?>) reports.get(0)[0]).stream().map(m -> ((Map<?, ?>) m).get("rawValue")).toList());
        assertEquals(null, reports.get(0)[1]);
        // The same codes in another order, after a blank frame, are a repeat.
        scan();
        scan(new Barcode("c", null), new Barcode("b", null), inside);
        // A box starting at 0 lies left of and above the window, so nothing is left to report.
        scan(new Barcode("b", new Rect(0, 0, 1, 1)));
        // Neither the repeat nor the out-of-window frame added a report.
        assertEquals(1, reports.size());
    }

    @Test
    public void theImageAskedForIsReportedAsPngTurnedByTheSensorRotation() {
        // Asks the scanner to include the image in each report.
        scanner.returnImage = true;
        List<Barcode> barcodes = List.of(new Barcode("a", new Rect(0, 0, 1, 1)));
        new ContactBarcodeTask(scanner, frame, yuvImage(1), 2).invoke(barcodes);
        // No camera bound: turned by 90 degrees, so the 4x2 frame is reported as 2x4.
        Object[] report = reports.get(0);
        // Width and height in the report are swapped from the image's 4 and 2.
        assertEquals(List.of(2, 4), List.of(report[2], report[3]));
        // The image part is PNG bytes that decode to the same turned 2x4 size.
        Bitmap png = BitmapFactory.decodeByteArray((byte[]) report[1], 0, ((byte[]) report[1]).length);
        assertEquals(List.of(2, 4), List.of(png.getWidth(), png.getHeight()));
        // A Y plane with pixel stride 2 is rejected with this exact message.
        assertEquals("Pixel stride for Y plane must be 1 but got 2 instead.", assertThrows(IllegalArgumentException.class,
                () -> new ContactBarcodeTask(scanner, frame, yuvImage(2), 2).invoke(barcodes)).getMessage());
    }
}
