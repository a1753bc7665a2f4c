package model;

import android.content.ContentProviderOperation;

import app.codec.ContactValueWriter;

import java.util.Locale;

import labels.EventTypeMapper;
import labels.Label;

/** A date of a contact (birthday, anniversary...); the year may be unknown. */
public final class Event {
    public static final String MIME_TYPE = "vnd.android.cursor.item/contact_event";

    public final Integer year;
    public final int month;
    public final int day;
    public final Label label;
    public final DataId metadata;

    public Event(Integer year, int month, int day, Label label, DataId metadata) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.label = label;
        this.metadata = metadata;
    }

    /** The stored date: "yyyy-MM-dd", or "--MM-dd" without a year. */
    public String date() {
        // Month 3, day 7, year 1990 give "1990-03-07"; without a year "--03-07".
        String monthDay = String.format(Locale.ROOT, "%02d-%02d", month, day);
        return year == null ? "--" + monthDay : String.format(Locale.ROOT, "%04d-", year) + monthDay;
    }

    /** The event a stored date gives, or null when the date has neither form. */
    public static Event parse(String date, Label label, DataId metadata) {
        // "--" becomes "-" so both forms split into three parts: "--03-07" gives ["", "03", "07"],
        // the empty year meaning none.
        String[] parts = date == null ? new String[0] : date.replaceFirst("^--", "-").split("-");
        try {
            // Any other part count, such as "03-07" or a null date, yields null; non-numeric parts
            // also yield null.
            if (parts.length == 3) {
                Integer year = parts[0].isEmpty() ? null : Integer.valueOf(parts[0]);
                return new Event(year, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), label, metadata);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /** The insert of the row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(Event event, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        ContentProviderOperation.Builder builder = DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE)
                .withValue("data1", event.date());
        // The (type, text) pair goes to setNameFields: "birthday" gives (3, ""), "graduation"
        // gives (0, "graduation").
        ContactValueWriter.setNameFields(builder, EventTypeMapper.toPair(event.label.type, event.label.customLabel));
        return builder.build();
    }
}
