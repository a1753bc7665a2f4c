/*
 * Turns a contact map sent over a Flutter method channel into an Android insert intent for the
 * contacts app, and hands that intent to a main-thread task. handle converts the map to a Contact
 * and builds one ContentValues row per name, photo, phone, email, address, organization, website,
 * IM account, event, relation and note. It moves the display name into intent extras, then stores
 * the result callback and the raw photo bytes in fields before posting the task. writeContactPhoto
 * is a separate step: given photo bytes and a contact id, it writes a display photo into the
 * contact's first raw contact when the contact has none yet.
 */
package app.contact2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import model.Contact;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import labels.AddressTypeMapper;
import labels.EmailTypeMapper;
import labels.EventTypeMapper;
import labels.PhoneTypeMapper;
import labels.RelationTypeMapper;
import labels.SocialMediaTypeMapper;
import labels.WebsiteTypeMapper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import model.EmailAddress;
import model.Event;
import model.ImAddress;
import model.Note;
import model.Organization;
import model.PhoneNumber;
import model.Photo;
import model.PostalAddress;
import model.RelationRow;
import model.StructuredName;
import model.Website;

import kotlin.jvm.internal.Intrinsics;

import app.codec.CloseUtils;
import app.codec.ContactMapper;
import app.codec.OperationBuilder;
import app.codec.PermissionUtils;

import text.StringCleaner;

import w6.Pair;

import collect.ListUtils;
import collect.MapUtils;

public final class ContactInsertHandler extends handlers.MethodCallHandlerBase {
    public int requestCode;
    public ActivityPluginBinding activityBinding;
    /**
     * Set by handle just before the task is posted; each call replaces the previous value.
     */
    public MethodChannel.Result pendingResult;
    /**
     * Raw photo bytes from the latest handle call: full size, else thumbnail, or null with no
     * photo. These stay unscaled even when the intent's photo row was re-encoded smaller.
     */
    public byte[] photoBytes;

    // Trims the non-null parts and joins the non-empty ones with single spaces.
    public static final String joinNonEmpty(String... parts) {
        // Example: ("Dr", null, "Ann", "", "Lee") drops the null and the empty part and yields "Dr
        // Ann Lee". All-null input yields an empty string.
        ArrayList<String> nonNull = new ArrayList<>();
        for (String part : parts) {
            if (part != null) {
                nonNull.add(part);
            }
        }
        ArrayList<String> trimmed = new ArrayList<>(nonNull.size());
        for (String part : nonNull) {
            trimmed.add(StringCleaner.trim(part).toString());
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String part : trimmed) {
            if (part.length() > 0) {
                nonEmpty.add(part);
            }
        }
        return String.join(" ", nonEmpty);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) throws IOException {
        // Entries whose key is not a String are dropped before the map reaches ContactMapper. A
        // missing contact argument leaves contact null, so the intent gets no data, name or photo
        // extras.
        final Object contactArg = call.argument("contact");
        Contact initialContact = null;
        if (contactArg != null) {
            Map map = (Map) contactArg;
            Iterable entries = map.entrySet();
            ArrayList pairs = new ArrayList();
            for (Object element : entries) {
                Map.Entry entry = (Map.Entry) element;
                Object key = entry.getKey();
                Object value = entry.getValue();
                String first = key instanceof String ? (String) key : null;
                Pair pair = first != null ? new Pair(first, value) : null;
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            initialContact = ContactMapper.fromMap(MapUtils.toMap(pairs));
        }
        final Contact contact = initialContact;

        // INSERT action with the contacts directory type, so the intent asks for a new contact;
        // the extras added below prefill it.
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/contact");
        ArrayList<ContentValues> data = new ArrayList<>();
        if (contact != null) {
            StructuredName n = contact.name;
            // Type 0 is passed as the fallback for phone, email and relation rows, while address
            // and website rows pass null.
            Integer defaultType = 0;
            if (n != null) {
                ContentValues nameValues = new ContentValues();
                // StructuredName columns: data4 prefix, data2 given, data5 middle, data3 family,
                // data6 suffix, and data7 to data9 the phonetic given, middle and family names.
                nameValues.put("mimetype", "vnd.android.cursor.item/name");
                OperationBuilder.putOptional(nameValues, "data4", n.prefix);
                OperationBuilder.putOptional(nameValues, "data2", n.first);
                OperationBuilder.putOptional(nameValues, "data5", n.middle);
                OperationBuilder.putOptional(nameValues, "data3", n.last);
                OperationBuilder.putOptional(nameValues, "data6", n.suffix);
                OperationBuilder.putOptional(nameValues, "data7", n.phoneticFirst);
                OperationBuilder.putOptional(nameValues, "data8", n.phoneticMiddle);
                OperationBuilder.putOptional(nameValues, "data9", n.phoneticLast);
                // The mimetype is always one entry, so the row is kept only when at least one
                // other column was put as well.
                if (nameValues.size() > 1) data.add(nameValues);
            }
            Photo d = contact.photo;
            // Full-size bytes win; the thumbnail is used only when the full size is null.
            byte[] bytes = d != null ? d.fullSize : null;
            if (bytes == null && d != null) {
                bytes = d.thumbnail;
            }
            if (bytes != null) {
                ContentValues photoValues = new ContentValues();
                photoValues.put("mimetype", "vnd.android.cursor.item/photo");
                // Large photos are scaled down to 1080px and re-encoded as JPEG with falling quality.
                if (bytes.length > 400000) {
                    // If decoding fails the bitmap is null, and the original oversized bytes are
                    // sent unchanged.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        // The scale fits the longer side to 1080; for example, 4000x3000 gives
                        // 0.27 and 1080x810. Smaller images are not enlarged but are still
                        // re-encoded, and each side is clamped to at least 1 pixel.
                        float scale = 1080.0f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                        if (scale < 1.0f) {
                            int scaledWidth = (int) (bitmap.getWidth() * scale);
                            int newW = scaledWidth < 1 ? 1 : scaledWidth;
                            int scaledHeight = (int) (bitmap.getHeight() * scale);
                            bitmap = Bitmap.createScaledBitmap(bitmap, newW, scaledHeight < 1 ? 1 : scaledHeight, true);
                        }
                        // Quality steps through 90, 70, 50, 30 and 10. The loop always encodes
                        // once and stops at the first result of 400000 bytes or less, or after the
                        // quality-10 attempt, keeping that last result even if it is still too
                        // large.
                        int quality = 90;
                        do {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                bytes = baos.toByteArray();
                            } catch (Throwable th) {
                                // On failure the stream is closed with the original throwable
                                // kept, then the throwable is rethrown.
                                CloseUtils.closeFinally(baos, th);
                                throw th;
                            }
                            baos.close();
                            quality -= 20;
                        } while (bytes.length > 400000 && quality > 0);
                    }
                }
                // data15 is the Photo column holding the image blob.
                photoValues.put("data15", bytes);
                data.add(photoValues);
            }
            for (PhoneNumber phone : contact.phones) {
                Pair<Integer, String> mapped = PhoneTypeMapper.toPair(phone.label.type, phone.label.customLabel);
                ContentValues phoneValues = new ContentValues();
                phoneValues.put("mimetype", "vnd.android.cursor.item/phone_v2");
                phoneValues.put("data1", phone.number);
                OperationBuilder.putTypeAndLabel(phoneValues, mapped.first.intValue(), mapped.second, defaultType);
                data.add(phoneValues);
            }
            for (EmailAddress email : contact.emails) {
                Pair<Integer, String> mapped2 = EmailTypeMapper.toPair(email.label.type, email.label.customLabel);
                ContentValues emailValues = new ContentValues();
                emailValues.put("mimetype", "vnd.android.cursor.item/email_v2");
                emailValues.put("data1", email.address);
                OperationBuilder.putTypeAndLabel(emailValues, mapped2.first.intValue(), mapped2.second, defaultType);
                data.add(emailValues);
            }
            Iterator addressIterator = contact.addresses.iterator();
            while (true) {
                if (addressIterator.hasNext()) {
                    PostalAddress address = (PostalAddress) addressIterator.next();
                    // An address is written only if at least one of these eight fields is non-null
                    // and not blank. The break after adding keeps it to at most one row per
                    // address, however many fields are filled.
                    String[] fields = {address.formatted, address.street, address.poBox, address.neighborhood,
                            address.city, address.state, address.postalCode, address.country};
                    int length = fields.length;
                    int fieldIndex = 0;
                    while (true) {
                        if (fieldIndex >= length) {
                            break;
                        }
                        String str = fields[fieldIndex];
                        if (str != null && !StringCleaner.isBlank(str)) {
                            Pair<Integer, String> mapped3 = AddressTypeMapper.toPair(address.label.type, address.label.customLabel);
                            ContentValues addressValues = new ContentValues();
                            addressValues.put("mimetype", "vnd.android.cursor.item/postal-address_v2");
                            OperationBuilder.putOptional(addressValues, "data1", address.formatted);
                            OperationBuilder.putOptional(addressValues, "data4", address.street);
                            OperationBuilder.putOptional(addressValues, "data5", address.poBox);
                            OperationBuilder.putOptional(addressValues, "data6", address.neighborhood);
                            OperationBuilder.putOptional(addressValues, "data7", address.city);
                            OperationBuilder.putOptional(addressValues, "data8", address.state);
                            OperationBuilder.putOptional(addressValues, "data9", address.postalCode);
                            OperationBuilder.putOptional(addressValues, "data10", address.country);
                            OperationBuilder.putTypeAndLabel(addressValues, mapped3.first.intValue(), mapped3.second, null);
                            data.add(addressValues);
                            break;
                        }
                        fieldIndex++;
                    }
                } else {
                    break;
                }
            }
            for (Organization org : contact.organizations) {
                ContentValues orgValues = new ContentValues();
                orgValues.put("mimetype", "vnd.android.cursor.item/organization");
                OperationBuilder.putOptional(orgValues, "data1", org.name);
                OperationBuilder.putOptional(orgValues, "data4", org.jobTitle);
                OperationBuilder.putOptional(orgValues, "data5", org.departmentName);
                OperationBuilder.putOptional(orgValues, "data8", org.phoneticName);
                OperationBuilder.putOptional(orgValues, "data6", org.jobDescription);
                OperationBuilder.putOptional(orgValues, "data7", org.symbol);
                OperationBuilder.putOptional(orgValues, "data9", org.officeLocation);
                // Kept only if some organization column was put besides the mimetype.
                if (orgValues.size() > 1) data.add(orgValues);
            }
            for (Website web : contact.websites) {
                // Websites with an empty URL produce no row.
                if (web.url.length() > 0) {
                    Pair<Integer, String> mapped4 = WebsiteTypeMapper.toPair(web.label.type, web.label.customLabel);
                    ContentValues websiteValues = new ContentValues();
                    websiteValues.put("mimetype", "vnd.android.cursor.item/website");
                    websiteValues.put("data1", web.url);
                    OperationBuilder.putTypeAndLabel(websiteValues, mapped4.first.intValue(), mapped4.second, null);
                    data.add(websiteValues);
                }
            }
            for (ImAddress im : contact.socialMedia) {
                if (im.username.length() > 0) {
                    Pair<Integer, String> mapped5 = SocialMediaTypeMapper.toPair(im.label.type, im.label.customLabel);
                    ContentValues imValues = new ContentValues();
                    imValues.put("mimetype", "vnd.android.cursor.item/im");
                    imValues.put("data1", im.username);
                    // IM rows store the mapped pair as protocol (data5) and custom protocol name
                    // (data6), not as type and label.
                    imValues.put("data5", Integer.valueOf(mapped5.first.intValue()));
                    imValues.put("data6", mapped5.second);
                    data.add(imValues);
                }
            }
            for (Event event : contact.events) {
                // Dates follow the contacts event format: year 1990, month 7, day 4 gives
                // "1990-07-04", and with no year the same day gives "--07-04".
                String dateStr = event.year != null ? String.format("%04d-%02d-%02d", Arrays.copyOf(new Object[]{event.year, Integer.valueOf(event.month), Integer.valueOf(event.day)}, 3)) : String.format("--%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(event.month), Integer.valueOf(event.day)}, 2));
                Pair<Integer, String> mapped6 = EventTypeMapper.toPair(event.label.type, event.label.customLabel);
                ContentValues cv = new ContentValues();
                cv.put("mimetype", "vnd.android.cursor.item/contact_event");
                cv.put("data1", dateStr);
                cv.put("data2", Integer.valueOf(mapped6.first.intValue()));
                // Type 0 is the custom type, so the label text is stored only for custom events,
                // and only when it is non-empty.
                if (mapped6.first.intValue() == 0 && mapped6.second.length() > 0) {
                    cv.put("data3", mapped6.second);
                }
                data.add(cv);
            }
            for (RelationRow rel : contact.relations) {
                Pair<Integer, String> mapped7 = RelationTypeMapper.toPair(rel.label.type, rel.label.customLabel);
                ContentValues relationValues = new ContentValues();
                relationValues.put("mimetype", "vnd.android.cursor.item/relation");
                relationValues.put("data1", rel.name);
                OperationBuilder.putTypeAndLabel(relationValues, mapped7.first.intValue(), mapped7.second, defaultType);
                data.add(relationValues);
            }
            // Notes with empty text are filtered out first, so no blank note rows are added.
            ArrayList<Note> nonEmptyNotes = new ArrayList<>();
            for (Note note : contact.notes) {
                if (note.note.length() > 0) {
                    nonEmptyNotes.add(note);
                }
            }
            for (Note note : nonEmptyNotes) {
                ContentValues noteValues = new ContentValues();
                noteValues.put("mimetype", "vnd.android.cursor.item/note");
                noteValues.put("data1", note.note);
                data.add(noteValues);
            }
            if (n != null) {
                // The display name joins prefix, first, middle, last and suffix; for example "Dr",
                // "Ann", null, "Lee", null becomes "Dr Ann Lee".
                String full = joinNonEmpty(n.prefix, n.first, n.middle, n.last, n.suffix);
                // When only phonetic parts are set the full name is empty. Then no name extras are
                // added and the structured-name row stays in the data list.
                if (full.length() > 0) {
                    intent.putExtra("name", full);
                    String phonetic = joinNonEmpty(n.phoneticFirst, n.phoneticMiddle, n.phoneticLast);
                    if (phonetic.length() <= 0) phonetic = null;
                    if (phonetic != null) {
                        intent.putExtra("phonetic_name", phonetic);
                    }
                    // The name travels in the extras, so the structured-name rows are removed from the data list.
                    ArrayList<ContentValues> nameRows = new ArrayList<>();
                    for (ContentValues row : data) {
                        if (Intrinsics.areEqual(row.getAsString("mimetype"), "vnd.android.cursor.item/name")) {
                            nameRows.add(row);
                        }
                    }
                    data.removeAll(nameRows);
                }
            }
            // The data extra is left out when no row remains, for example for a contact with only
            // a name.
            if (!data.isEmpty()) {
                intent.putParcelableArrayListExtra("data", data);
            }
        }
        ActivityPluginBinding binding = this.activityBinding;
        if (binding != null) {
            Activity activity = binding.getActivity();
            if (activity != null) {
                // The callback and photo bytes are stored before posting so they are set when the
                // task runs. This is the only path that does not reply at once.
                this.pendingResult = result;
                byte[] localBytes = null;
                Photo contactPhoto;
                if (contact != null && (contactPhoto = contact.photo) != null) {
                    localBytes = contactPhoto.fullSize;
                    if (localBytes == null) {
                        localBytes = contactPhoto.thumbnail;
                    }
                }
                this.photoBytes = localBytes;
                Handler mainHandler = this.mainHandler;
                app.accounts.TaskRunnable task = new app.accounts.TaskRunnable(activity, intent, this, 13);
                mainHandler.post(task);
                return;
            }
        }
        // Without an attached activity the request fails immediately, and the intent built above
        // is discarded.
        replyError(result, "No activity available");
    }

    /**
     * Returns without writing when bytes are null, when WRITE_CONTACTS is not granted, when the
     * contact already has a photo, or when it has no raw contact. Otherwise it writes the bytes as
     * the first raw contact's display photo.
     */
    public final void writeContactPhoto(byte[] bytes, String contactId) throws IOException {
        if (bytes == null) {
            return;
        }
        Context context = this.context;
        Objects.requireNonNull(context);
        if (PermissionUtils.checkSelfPermission(context, "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        boolean hasPhoto = false;
        // contactId must be a decimal number, or Long.parseLong throws NumberFormatException. A
        // non-null photo_id in the first row means a photo exists, and nothing is written.
        Cursor c = resolver.query(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)), new String[]{"photo_id"}, null, null, null);
        if (c != null) {
            try {
                if (c.moveToFirst() && !c.isNull(0)) {
                    hasPhoto = true;
                }
            } catch (Throwable th) {
                CloseUtils.closeFinally(c, th);
                throw th;
            }
            c.close();
        }
        if (!hasPhoto) {
            // Only the first raw contact id is used; an empty list ends the method without
            // writing.
            List rawIds = platform.AccountResolver.rawIdsFor(resolver, null, contactId);
            Long firstRawId = (Long) ListUtils.firstOrNull(rawIds);
            if (firstRawId == null) {
                return;
            }
            long rawId = firstRawId.longValue();
            // The raw contact's display_photo path, opened read-write, takes the full image bytes
            // through its output stream.
            Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawId), "display_photo");
            AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(photoUri, "rw");
            if (descriptor != null) {
                try {
                    FileOutputStream fos = descriptor.createOutputStream();
                    try {
                        fos.write(bytes);
                    } catch (Throwable th) {
                        CloseUtils.closeFinally(fos, th);
                        throw th;
                    }
                    // The stream is closed before the descriptor. On a throwable, each is closed
                    // through closeFinally and the error is rethrown.
                    fos.close();
                } catch (Throwable th) {
                    CloseUtils.closeFinally(descriptor, th);
                    throw th;
                }
                descriptor.close();
            }
        }
    }

    public ContactInsertHandler(Context context, ExecutorService service) {
        super(context, service);
    }
}
