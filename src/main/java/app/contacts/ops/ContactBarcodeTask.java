/*
 * Runs one of three batch jobs chosen by the mode fixed at construction, reading the three Object
 * fields as different types in each mode. Modes 0 and 1 take a batch of contact ids and query raw
 * contacts limited to one account. Mode 0 appends the matching contact ids, with duplicates
 * removed, to a caller-owned set; mode 1 appends the raw contact ids to a caller-owned list. Any
 * other mode takes the ML Kit barcodes found in one camera frame. It can drop a frame that repeats
 * the last seen values, keeps only the codes inside the scanner's scan window, and hands them to
 * the scanner's callback, optionally with a rotated PNG of the frame.
 */
package app.contacts.ops;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.provider.ContactsContract;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import account.Account2;
import app.codec.BufferUtils;
import app.codec.CloseUtils;
import app.codec.ListFactory;
import app.codec.MathUtils;
import app.contacts.ContactMapper;
import builders.ListBuilder;
import collect.ArrayUtils;
import collect.EmptyLists;
import collect.ListUtils;
import config.ScanMode;
import db.CursorUtils;
import image.YuvToRgbConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import scanner.BarcodeScanner;
import scanner.BarcodeUtils;

public final class ContactBarcodeTask implements Function1 {
    /**
     * Per mode, these three fields are the account, the content resolver and the output collection
     * (modes 0 and 1), or the scanner, the image proxy and the media Image (other modes).
     */
    public final Object context;
    public final Object target;
    public final Object output;
    public final int mode;


    // Mode 0: adds the given contact ids that have raw contacts in an account to a set
    // Mode 1: adds the raw contact ids of the given contacts in an account to a list
    // Other modes: filter scanned barcodes and pass them, optionally with the image, to the callback
    public ContactBarcodeTask(Object arg1, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.context = arg1;
        this.target = arg2;
        this.output = arg3;
    }

    @Override
    public Object invoke(Object obj) {
        switch(mode) {
            case 0:
                Account2 account = (Account2) this.context;
                ContentResolver contentResolver = (ContentResolver) this.target;
                LinkedHashSet<String> set = (LinkedHashSet<String>) this.output;
                List list = (List) obj;
                // Throws NullPointerException on a null batch before any query runs.
                list.getClass();
                // Builds the text inside IN (...) from the batch through ContactMapper; the ids
                // themselves travel as selection arguments.
                String contactIds = ListUtils.join((Iterable)list, ",", null, null, new ContactMapper(28), 30);
                String[] array = new String[3];
                array[0] = "account_type = ?";
                array[1] = "account_name = ?";
                array[2] = "contact_id IN ("+contactIds+")";
                // The three conditions are joined with AND, so a row must match the account type,
                // the account name and one of the ids.
                String selection = ListUtils.join(ArrayUtils.arrayListOf(array), " AND ", null, null, null, 62);
                String[] accountParts = new String[2];
                accountParts[0] = account.type;
                accountParts[1] = account.name;
                // Arguments are bound to ? placeholders in order of appearance: type, then name,
                // then each id in batch order. The IN text must therefore supply one placeholder
                // per id for the counts to match.
                List<String> argumentList = ArrayUtils.arrayListOf(accountParts);
                argumentList.addAll((Collection)list);
                // Only contact_id is projected. The resolver may return a null cursor, which is
                // handled below as an empty result.
                Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"}, selection, (String[])argumentList.toArray(new String[0]), null);
                List result = null;
                if (cursor != null) {
                    try {
                        List rawContactIdList;
                        // A cursor with no rows yields an empty list without building anything.
                        if (!cursor.moveToFirst()) {
                            rawContactIdList = EmptyLists.INSTANCE;
                        } else {
                            ListBuilder contactIdSet = ListFactory.newBuilder();
                            do {
                                contactIdSet.add(CursorUtils.getString(cursor, "contact_id"));
                            } while (cursor.moveToNext());
                            rawContactIdList = ListFactory.build(contactIdSet);
                        }
                        // One contact can have several raw contacts in the same account. The set
                        // step collapses repeats, and null column values are dropped first; rows
                        // "5", "5", "7" give ["5", "7"].
                        result = ListUtils.toList(ListUtils.toSet(ListUtils.filterNotNull((Iterable)rawContactIdList)));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            cursor.close();
                        }
                    }
                    cursor.close();
                }
                // A null cursor leaves result null, so an empty list is added and the set is
                // unchanged.
                if (result == null) {
                    result = EmptyLists.INSTANCE;
                }
                // Being a LinkedHashSet, the output also drops ids already added by earlier
                // batches and keeps first-insertion order.
                set.addAll(result);
                return Unit.INSTANCE;
            case 1:
                Account2 account2 = (Account2) this.context;
                ContentResolver contentResolver2 = (ContentResolver) this.target;
                ArrayList<Long> list2 = (ArrayList<Long>) this.output;
                List list3 = (List) obj;
                list3.getClass();
                String idList = ListUtils.join((Iterable)list3, ",", null, null, new ContactMapper(28), 30);
                String[] elements = new String[3];
                elements[0] = "account_type = ?";
                elements[1] = "account_name = ?";
                elements[2] = "contact_id IN ("+idList+")";
                String selection2 = ListUtils.join(ArrayUtils.arrayListOf(elements), " AND ", null, null, null, 62);
                String[] selectionArgs = new String[2];
                selectionArgs[0] = account2.type;
                selectionArgs[1] = account2.name;
                List<String> arguments = ArrayUtils.arrayListOf(selectionArgs);
                arguments.addAll((Collection)list3);
                // Same selection and arguments as mode 0, but _id is projected, so each row gives
                // a raw contact id.
                Cursor cursor2 = contentResolver2.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, selection2, (String[])arguments.toArray(new String[0]), null);
                List list4 = null;
                if (cursor2 != null) {
                    try {
                        List items;
                        if (!cursor2.moveToFirst()) {
                            items = EmptyLists.INSTANCE;
                        } else {
                            ListBuilder targetMutableList = ListFactory.newBuilder();
                            do {
                                targetMutableList.add(CursorUtils.getNumber(cursor2, "_id"));
                            } while (cursor2.moveToNext());
                            items = ListFactory.build(targetMutableList);
                        }
                        // No deduplication here: each row is a distinct raw contact, so only null
                        // ids are removed.
                        list4 = ListUtils.filterNotNull((Iterable)items);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            cursor2.close();
                        }
                    }
                    cursor2.close();
                }
                if (list4 == null) {
                    list4 = EmptyLists.INSTANCE;
                }
                // Raw ids from every batch accumulate in the caller's list in row order.
                list2.addAll(list4);
                return Unit.INSTANCE;
            default:
                BarcodeScanner barcodesViewModel = (BarcodeScanner) this.context;
                ImageProxy process = (ImageProxy) this.target;
                Image output = (Image) this.output;
                List barcodes = (List) obj;
                // In NO_DUPLICATES mode, a frame whose readable values match the previous reported
                // set is dropped entirely.
                if (barcodesViewModel.scanMode == ScanMode.NO_DUPLICATES) {
                    barcodes.getClass();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator iterator2 = barcodes.iterator();
                    while (true) {
                        if (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            String rawValue = ((Barcode)next).getRawValue();
                            if (rawValue != null) {
                                arrayList3.add(rawValue);
                            }
                        } else {
                            // Values are sorted so that detection order does not matter: [B, A]
                            // after [A, B] both become ["A", "B"], and the second frame is
                            // skipped.
                            List getValues = ListUtils.sortedWith(arrayList3, null);
                            if (getValues.equals(barcodesViewModel.lastRawValues)) {
                                return Unit.INSTANCE;
                            }
                            // The remembered values change only when the frame has some. A frame
                            // with no readable codes does not clear them, so the same code is
                            // still suppressed after blank frames.
                            if (!((Collection)getValues).isEmpty()) {
                                barcodesViewModel.lastRawValues = getValues;
                                break;
                            }
                            break;
                        }
                    }
                }

                ArrayList arrayList = new ArrayList();
                Iterator it = barcodes.iterator();
                while (it.hasNext()) {
                    Barcode barcode = (Barcode)it.next();
                    // With no scan window set, every barcode is kept.
                    List values = barcodesViewModel.scanWindow;
                    boolean inBoundingBox = false;
                    if (values == null) {
                        barcode.getClass();
                        arrayList.add(BarcodeUtils.toMap(barcode));
                    } else {
                        barcode.getClass();
                        // When a window is set, a barcode without a bounding box is left out.
                        Rect barcodeBounds = barcode.getBoundingBox();
                        if (barcodeBounds != null) {
                            try {
                                int height = process.getHeight();
                                int width = process.getWidth();
                                // Window entries are fractions ordered left, top, right, bottom;
                                // left and right scale by the proxy height, top and bottom by its
                                // width. For [0.1, 0.2, 0.9, 0.8] on a 640x480 proxy this gives
                                // Rect(48, 128, 432, 512), and the box must lie wholly inside it.
                                int left = MathUtils.roundToInt((((Number)values.get(0)).floatValue() * (float)height));
                                int top = MathUtils.roundToInt((((Number)values.get(1)).floatValue() * (float)width));
                                int right = MathUtils.roundToInt((((Number)values.get(2)).floatValue() * (float)height));
                                int bottom = MathUtils.roundToInt((((Number)values.get(3)).floatValue() * (float)width));
                                // Any IllegalArgumentException raised while building the window
                                // leaves inBoundingBox false, so that barcode is dropped.
                                inBoundingBox = new Rect(left, top, right, bottom).contains(barcodeBounds);
                            } catch (IllegalArgumentException unused) {
                            }
                        }
                        if (inBoundingBox) {
                            arrayList.add(BarcodeUtils.toMap(barcode));
                        }
                    }
                }

                // When no barcode survives the filters, the callback is not called at all.
                if (arrayList.isEmpty()) {
                    return Unit.INSTANCE;
                }
                if (!barcodesViewModel.returnImage) {
                    // Without an image, the three image fields of the result are passed as null.
                    barcodesViewModel.callback.onResult(arrayList, null, null, null);
                } else {
                    // The target bitmap takes the media Image's size, not the proxy's.
                    Bitmap createBitmap = Bitmap.createBitmap(output.getWidth(), output.getHeight(), Bitmap.Config.ARGB_8888);
                    Context applicationContext = barcodesViewModel.context.getApplicationContext();
                    applicationContext.getClass();
                    // A new converter and RenderScript context are made for each frame and
                    // released after conversion, so cached allocations last only for this call.
                    YuvToRgbConverter yuvToRgbConverter = new YuvToRgbConverter();
                    RenderScript instance = RenderScript.create(applicationContext);
                    yuvToRgbConverter.renderScript = instance;
                    yuvToRgbConverter.script = android.renderscript.ScriptIntrinsicYuvToRGB.create(instance, Element.U8_4(instance));
                    yuvToRgbConverter.yuvBits = new byte[0];
                    synchronized (yuvToRgbConverter) {
                        // An existing buffer is reused only if it is direct, writable and large
                        // enough; otherwise a new direct buffer of the required size replaces it.
                        ByteBuffer byteBuffer = (ByteBuffer) yuvToRgbConverter.yuvBuffer;
                        int width2 = output.getWidth();
                        int height2 = output.getHeight();
                        Image.Plane plane = output.getPlanes()[0];
                        plane.getClass();
                        ByteBuffer buffer = plane.getBuffer();
                        buffer.getClass();
                        int rowStride = plane.getRowStride();
                        int pixelStride2 = plane.getPixelStride();
                        // Chroma planes are half size in each direction: a 640x480 frame gives 320
                        // by 240 chroma samples.
                        int xExpand = width2 / 2;
                        int width3 = height2 / 2;
                        Image.Plane plane2 = output.getPlanes()[1];
                        plane2.getClass();
                        ByteBuffer buffer2 = plane2.getBuffer();
                        buffer2.getClass();
                        int rowStride2 = plane2.getRowStride();
                        int pixelStride3 = plane2.getPixelStride();
                        Image.Plane plane3 = output.getPlanes()[2];
                        plane3.getClass();
                        ByteBuffer buffer3 = plane3.getBuffer();
                        buffer3.getClass();
                        int rowStride3 = plane3.getRowStride();
                        int pixelStride4 = plane3.getPixelStride();
                        // The Y plane must be unstrided, and U and V must share both strides;
                        // anything else is rejected before copying.
                        if (pixelStride2 != 1) {
                            throw new IllegalArgumentException(("Pixel stride for Y plane must be 1 but got " + pixelStride2 + " instead.").toString());
                        } else if (pixelStride3 != pixelStride4 || rowStride2 != rowStride3) {
                            throw new IllegalArgumentException(("U and V planes must have the same pixel and row strides but got pixel=" + pixelStride3 + " row=" + rowStride2 + " for U and pixel=" + pixelStride4 + " and row=" + rowStride3 + " for V").toString());
                        } else if (pixelStride3 == 1 || pixelStride3 == 2) {
                            // Pixel stride 1 means separate U and V planes and stride 2 means
                            // interleaved chroma. Each picks a different YUV format code for the
                            // RenderScript input type.
                            int yuvFormat = pixelStride3 == 1 ? 35 : 17;
                            // Holds one full-size Y plane plus two quarter-size chroma planes:
                            // 640x480 gives 307200 + 76800 + 76800 = 460800 bytes.
                            int requiredCapacity = output.getHeight() * output.getWidth() * 3 / 2;
                            if (byteBuffer == null || byteBuffer.capacity() < requiredCapacity || byteBuffer.isReadOnly() || !byteBuffer.isDirect()) {
                                byteBuffer = ByteBuffer.allocateDirect(requiredCapacity);
                                byteBuffer.getClass();
                            }
                            byteBuffer.rewind();
                            int yRegionSize = width2 * height2;
                            int uPlanePaddingRowCount = xExpand * width3;
                            // Rows wider than the image carry padding, so each row's first width
                            // bytes are copied one at a time. Otherwise the whole plane is copied
                            // in one put.
                            if (rowStride > width2) {
                                if (pixelStride2 != 1) {
                                    throw new IllegalArgumentException("use removePaddingCompact with pixelStride == 1");
                                }
                                byteBuffer.position(0);
                                for (int i = 0; i < height2; i++) {
                                    byteBuffer.put(BufferUtils.slice(buffer, i * rowStride, width2));
                                }
                            } else {
                                byteBuffer.position(0);
                                byteBuffer.put(buffer);
                            }
                            // In the planar layout, U starts right after Y and V a quarter plane
                            // later: offsets 307200 and 384000 for 640x480.
                            if (yuvFormat == 35) {
                                if (rowStride2 > xExpand) {
                                    if (pixelStride3 != 1) {
                                        throw new IllegalArgumentException("use removePaddingCompact with pixelStride == 1");
                                    }
                                    byteBuffer.position(yRegionSize);
                                    for (int i2 = 0; i2 < width3; i2++) {
                                        byteBuffer.put(BufferUtils.slice(buffer2, i2 * rowStride2, xExpand));
                                    }
                                    int i3 = yRegionSize + uPlanePaddingRowCount;
                                    if (pixelStride4 != 1) {
                                        throw new IllegalArgumentException("use removePaddingCompact with pixelStride == 1");
                                    }
                                    byteBuffer.position(i3);
                                    for (int i4 = 0; i4 < width3; i4++) {
                                        byteBuffer.put(BufferUtils.slice(buffer3, i4 * rowStride3, xExpand));
                                    }
                                } else {
                                    byteBuffer.position(yRegionSize);
                                    byteBuffer.put(buffer2);
                                    byteBuffer.position(yRegionSize + uPlanePaddingRowCount);
                                    byteBuffer.put(buffer3);
                                }
                            } else {
                                // Interleaved chroma rows hold width bytes, that is half-width
                                // pairs of two bytes each.
                                int i5 = xExpand * 2;
                                if (rowStride2 > i5) {
                                    if (pixelStride3 != 2) {
                                        throw new IllegalArgumentException("use removePaddingNotCompact pixelStride == 2");
                                    }
                                    byteBuffer.position(yRegionSize);
                                    for (int i6 = 0; i6 < width3 - 1; i6++) {
                                        byteBuffer.put(BufferUtils.slice(buffer3, i6 * rowStride2, i5));
                                    }
                                    byteBuffer.put(BufferUtils.slice(buffer2, rowStride2 * (width3 - 1) - 1, i5));
                                } else {
                                    byteBuffer.position(yRegionSize);
                                    // For unpadded interleaved chroma, the V buffer is cut to
                                    // width3 * rowStride3 - 1 bytes. The final slot of the output
                                    // is then filled with the U buffer's last byte; for 640x480
                                    // with stride 640 that is 153599 bytes, then one byte at index
                                    // 460799.
                                    int i7 = (width3 * rowStride3) - 1;
                                    if (buffer3.capacity() > i7) {
                                        buffer3 = BufferUtils.slice(buffer3, 0, i7);
                                    }
                                    byteBuffer.put(buffer3);
                                    byte lastByte = buffer2.get(buffer2.capacity() - 1);
                                    byteBuffer.put(byteBuffer.capacity() - 1, lastByte);
                                }
                            }
                            // Rewinds so the following get reads from the start of the assembled
                            // frame.
                            byteBuffer.rewind();
                            yuvToRgbConverter.yuvBuffer = byteBuffer;
                            boolean requiresReset = true;
                            // Allocations are rebuilt unless an existing input allocation already
                            // matches this frame's width, height and format and passes the yuvBits
                            // length check.
                            if (!(((Allocation) yuvToRgbConverter.inputAllocation) == null || ((Allocation) yuvToRgbConverter.inputAllocation).getType().getX() != output.getWidth())) {
                                Allocation yuvInputAllocation2 = (Allocation) yuvToRgbConverter.inputAllocation;
                                yuvInputAllocation2.getClass();
                                if (yuvInputAllocation2.getType().getY() == output.getHeight()) {
                                    Allocation yuvInputAllocation3 = (Allocation) yuvToRgbConverter.inputAllocation;
                                    yuvInputAllocation3.getClass();
                                    if (yuvInputAllocation3.getType().getYuv() == yuvFormat && ((byte[]) yuvToRgbConverter.yuvBits).length != byteBuffer.capacity()) {
                                        requiresReset = false;
                                    }
                                }
                            }
                            if (requiresReset) {
                                Type.Builder setYuvFormat = new Type.Builder((RenderScript) yuvToRgbConverter.renderScript, Element.U8((RenderScript) yuvToRgbConverter.renderScript)).setX(output.getWidth()).setY(output.getHeight()).setYuvFormat(yuvFormat);
                                yuvToRgbConverter.inputAllocation = Allocation.createTyped((RenderScript) yuvToRgbConverter.renderScript, setYuvFormat.create(), 1);
                                // The staging array is sized to the buffer's capacity, so the get
                                // below copies every byte of the buffer.
                                yuvToRgbConverter.yuvBits = new byte[byteBuffer.capacity()];
                                yuvToRgbConverter.outputAllocation = Allocation.createTyped((RenderScript) yuvToRgbConverter.renderScript, new Type.Builder((RenderScript) yuvToRgbConverter.renderScript, Element.RGBA_8888((RenderScript) yuvToRgbConverter.renderScript)).setX(output.getWidth()).setY(output.getHeight()).create(), 1);
                            }
                            byteBuffer.get((byte[]) yuvToRgbConverter.yuvBits);
                            Allocation yuvInput = (Allocation) yuvToRgbConverter.inputAllocation;
                            yuvInput.getClass();
                            yuvInput.copyFrom((byte[]) yuvToRgbConverter.yuvBits);
                            Allocation yuvInputAgain = (Allocation) yuvToRgbConverter.inputAllocation;
                            yuvInputAgain.getClass();
                            yuvInputAgain.copyFrom((byte[]) yuvToRgbConverter.yuvBits);
                            ((ScriptIntrinsicYuvToRGB) yuvToRgbConverter.script).setInput((Allocation) yuvToRgbConverter.inputAllocation);
                            ((ScriptIntrinsicYuvToRGB) yuvToRgbConverter.script).forEach((Allocation) yuvToRgbConverter.outputAllocation);
                            // The RGBA output allocation is copied into the ARGB_8888 bitmap
                            // created for this frame.
                            Allocation rgbOutputAllocation = (Allocation) yuvToRgbConverter.outputAllocation;
                            rgbOutputAllocation.getClass();
                            rgbOutputAllocation.copyTo(createBitmap);
                        } else {
                            throw new IllegalArgumentException("Supported pixel strides for U and V planes are 1 and 2");
                        }
                    }
                    // The frame's RenderScript context is released with its script and allocations.
                    instance.destroy();
                    Camera capture = barcodesViewModel.camera;
                    CameraInfo cameraInfo2 = capture != null ? capture.getCameraInfo() : null;
                    // With no bound camera, rotation falls back to 90 degrees.
                    float sensorRotationDegrees = cameraInfo2 != null ? (float) cameraInfo2.getSensorRotationDegrees() : 90.0f;
                    Matrix matrix = new Matrix();
                    matrix.postRotate(sensorRotationDegrees);
                    // For 90 or 270 degrees, the rotated copy swaps dimensions, so a 640x480 frame
                    // is reported as 480 by 640.
                    Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), matrix, true);
                    createBitmap2.getClass();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument has no effect on the output.
                    createBitmap2.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] imageBytes = byteArrayOutputStream.toByteArray();
                    int bitmapWidth = createBitmap2.getWidth();
                    int bitmapHeight = createBitmap2.getHeight();
                    // Width and height are read before recycling, because a recycled bitmap must
                    // not be used again.
                    createBitmap2.recycle();
                    barcodesViewModel.callback.onResult(arrayList, imageBytes, Integer.valueOf(bitmapWidth), Integer.valueOf(bitmapHeight));
                }
                return Unit.INSTANCE;
        }
    }
}
