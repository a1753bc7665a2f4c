/*
 * Converts contact data between typed model objects and plain string-keyed maps, with one
 * conversion chosen per instance by an integer selector and run through the single Function1 entry
 * point. Cases 3 and 5 to 13 turn model objects into maps and leave out optional fields that are
 * null. Cases 4 and 14 to 26 read such maps back into model objects and treat a wrongly typed
 * optional value as absent. Most readers pair with a writer on the same keys, so a key renamed in
 * one direction must be renamed in the other. Case 19 nests another instance, built with selector
 * 4, to parse each raw contact inside its identifiers map. Fields a reader requires, such as a
 * label, are not defaulted: they fail with an exception or go through Errors.fail.
 */
package app.contacts;

import android.util.Base64;

import androidx.lifecycle.s0_2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.ContactMetadata;
import model.ContactIdentifiers;
import model.AndroidData;
import model.RawContact;

import labels.Label;

import errors.Errors;

import model.RelationRow;
import model.PostalAddress;
import model.EmailAddress;
import model.Event;
import model.StructuredName;
import model.Note;
import model.Organization;
import model.PhoneNumber;
import model.Photo;
import model.DataId;
import model.ImAddress;
import model.Website;

import account.Account2;

import collect.MapUtils;

import w6.Pair;
import collect.CollectionSizes;
import collect.EmptyLists;
import collect.ListUtils;
import y6.MapBuilder;

/**
 * Implements the raw Function1, so arguments and results are untyped Objects; each case casts its
 * input, and a wrong input type surfaces as a ClassCastException at that cast.
 */
public final class ContactMapper implements Function1 {
    // Selects which conversion d performs.
    public final int type;

    /**
     * No range check is made here; a selector outside 0 to 28 is accepted and falls to the default
     * branch of invoke on the first call.
     */
    public ContactMapper(int type) {
        this.type = type;
    }

    /**
     * Each call dispatches on the selector alone and keeps no state between calls, so one instance
     * can be reused for many inputs, as the nested reader in case 19 does for every raw contact.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Tests whether the argument is one less than a multiple of 100: 99 gives 100 and
                // true, while 100 gives 101 and false. Negative inputs use Java's signed
                // remainder, so -1 gives 0 and true. Integer.MAX_VALUE wraps to Integer.MIN_VALUE,
                // whose remainder is -48, giving false.
                return Boolean.valueOf((((Integer) obj).intValue() + 1) % 100 == 0);
            // The cast rejects a non-Long argument and getClass rejects null, both by throwing,
            // before the fixed result is returned; the value is otherwise unused.
            case 1:
                ((Long) obj).getClass();
                return "?";
            // Same shape as case 1, but the argument must be a non-null String.
            case 2:
                ((String) obj).getClass();
                return "?";
            case 3:
                ContactIdentifiers identifiers = (ContactIdentifiers) obj;
                // The getClass call throws NullPointerException for a null argument, the same
                // guard that every case below uses on its input.
                identifiers.getClass();
                MapBuilder identifiersBuilder = new MapBuilder();
                String lookupKey = identifiers.lookupKey;
                if (lookupKey != null) {
                    identifiersBuilder.put("lookupKey", lookupKey);
                }
                // An empty raw contact list leaves out the "rawContacts" key entirely instead of
                // writing an empty list, and a null list would throw here. Readers of this map
                // must therefore cope with the key being absent.
                if (!identifiers.rawContacts.isEmpty()) {
                    List<RawContact> rawContacts = identifiers.rawContacts;
                    // The list size serves as the initial capacity of the output list, which holds
                    // one map per raw contact in list order.
                    int rawContactCount = CollectionSizes.sizeOrDefault(rawContacts);
                    ArrayList rawContactMaps = new ArrayList(rawContactCount);
                    // Each raw contact becomes a map holding only its non-null rawContactId,
                    // sourceId and account, with the account written through its own toMap; case 4
                    // reads these same three keys back.
                    for (RawContact rawContact : rawContacts) {
                        rawContact.getClass();
                        MapBuilder rawContactBuilder = new MapBuilder();
                        String rawContactId = rawContact.rawContactId;
                        if (rawContactId != null) {
                            rawContactBuilder.put("rawContactId", rawContactId);
                        }
                        String sourceId = rawContact.sourceId;
                        if (sourceId != null) {
                            rawContactBuilder.put("sourceId", sourceId);
                        }
                        Account2 account = rawContact.account;
                        if (account != null) {
                            rawContactBuilder.put("account", account.toMap());
                        }
                        rawContactMaps.add(rawContactBuilder.build());
                    }
                    identifiersBuilder.put("rawContacts", rawContactMaps);
                }
                return identifiersBuilder.build();
            case 4:
                // Reads one raw contact map, as written by case 3. Every field is optional, and a
                // value of the wrong type is treated as missing rather than raising an error.
                Map rawContactMap = (Map) obj;
                rawContactMap.getClass();
                Object accountValue = rawContactMap.get("account");
                String parsedSourceId = null;
                // An account value that is not a map is ignored, which leaves the account null.
                Map accountMap = accountValue instanceof Map ? (Map) accountValue : null;
                Account2 parsedAccount = null;
                if (accountMap != null) {
                    Object accountNameValue = accountMap.get("name");
                    String accountName = accountNameValue instanceof String ? (String) accountNameValue : null;
                    Object accountTypeValue = accountMap.get("type");
                    String accountType = accountTypeValue instanceof String ? (String) accountTypeValue : null;
                    // An account needs both a non-empty name and a non-empty type
                    if (accountName != null && accountName.length() != 0 && accountType != null && accountType.length() != 0) {
                        // The constructor takes the type first and the name second, the reverse of
                        // the order in which the map is read.
                        parsedAccount = new Account2(accountType, accountName);
                    }
                }
                Object rawContactIdValue = rawContactMap.get("rawContactId");
                // A non-String rawContactId, such as a number, becomes null rather than being
                // converted to text.
                String parsedRawContactId = rawContactIdValue instanceof String ? (String) rawContactIdValue : null;
                Object sourceIdValue = rawContactMap.get("sourceId");
                if (sourceIdValue instanceof String) {
                    parsedSourceId = (String) sourceIdValue;
                }
                return new RawContact(parsedRawContactId, parsedSourceId, parsedAccount);
            case 5:
                StructuredName structuredName = (StructuredName) obj;
                structuredName.getClass();
                // Builds a LinkedHashMap directly, so keys come out in the order written here,
                // from first through nickname and then metadata. Each null component is omitted,
                // so an all-null name yields an empty map. Case 21 reads these keys back.
                LinkedHashMap nameMap = new LinkedHashMap();
                String firstName = structuredName.first;
                if (firstName != null) {
                    nameMap.put("first", firstName);
                }
                String middleName = structuredName.middle;
                if (middleName != null) {
                    nameMap.put("middle", middleName);
                }
                String lastName = structuredName.last;
                if (lastName != null) {
                    nameMap.put("last", lastName);
                }
                String namePrefix = structuredName.prefix;
                if (namePrefix != null) {
                    nameMap.put("prefix", namePrefix);
                }
                String nameSuffix = structuredName.suffix;
                if (nameSuffix != null) {
                    nameMap.put("suffix", nameSuffix);
                }
                String phoneticFirstName = structuredName.phoneticFirst;
                if (phoneticFirstName != null) {
                    nameMap.put("phoneticFirst", phoneticFirstName);
                }
                String phoneticMiddleName = structuredName.phoneticMiddle;
                if (phoneticMiddleName != null) {
                    nameMap.put("phoneticMiddle", phoneticMiddleName);
                }
                String phoneticLastName = structuredName.phoneticLast;
                if (phoneticLastName != null) {
                    nameMap.put("phoneticLast", phoneticLastName);
                }
                String nickname = structuredName.nickname;
                if (nickname != null) {
                    nameMap.put("nickname", nickname);
                }
                // Metadata is nested as the map returned by DataId.toMap; case 21 reads "dataId"
                // and "rawContactId" from that nested map.
                DataId nameMetadata = structuredName.metadata;
                if (nameMetadata != null) {
                    nameMap.put("metadata", nameMetadata.toMap());
                }
                return nameMap;
            case 6:
                // Address and label are always included in the pairs, unlike isPrimary and
                // metadata. label.toMap is called unconditionally, so a null label throws
                // NullPointerException here. Case 23 requires both keys when reading.
                Pair[] emailPairs = new Pair[2];
                EmailAddress emailAddress = (EmailAddress) obj;
                emailAddress.getClass();
                emailPairs[0] = new Pair("address", emailAddress.address);
                emailPairs[1] = new Pair("label", emailAddress.label.toMap());
                Map emailMap = MapUtils.mutableMapOf(emailPairs);
                // isPrimary is left out when null, so case 23 sees it as absent and restores null
                // rather than false.
                Boolean emailIsPrimary = emailAddress.isPrimary;
                if (emailIsPrimary != null) {
                    emailMap.put("isPrimary", emailIsPrimary);
                }
                DataId emailMetadata = emailAddress.metadata;
                if (emailMetadata != null) {
                    emailMap.put("metadata", emailMetadata.toMap());
                }
                return emailMap;
            case 7:
                // Only the label is always written. Each of the eight address parts, and the
                // metadata, is added only when non-null. Case 24 fails through Errors.fail when
                // the label is missing but accepts any subset of the other keys.
                Pair[] postalPairs = new Pair[1];
                PostalAddress postalAddress = (PostalAddress) obj;
                postalAddress.getClass();
                postalPairs[0] = new Pair("label", postalAddress.label.toMap());
                Map postalMap = MapUtils.mutableMapOf(postalPairs);
                String formattedAddress = postalAddress.formatted;
                if (formattedAddress != null) {
                    postalMap.put("formatted", formattedAddress);
                }
                String street = postalAddress.street;
                if (street != null) {
                    postalMap.put("street", street);
                }
                String city = postalAddress.city;
                if (city != null) {
                    postalMap.put("city", city);
                }
                String state = postalAddress.state;
                if (state != null) {
                    postalMap.put("state", state);
                }
                String postalCode = postalAddress.postalCode;
                if (postalCode != null) {
                    postalMap.put("postalCode", postalCode);
                }
                String country = postalAddress.country;
                if (country != null) {
                    postalMap.put("country", country);
                }
                String poBox = postalAddress.poBox;
                if (poBox != null) {
                    postalMap.put("poBox", poBox);
                }
                String neighborhood = postalAddress.neighborhood;
                if (neighborhood != null) {
                    postalMap.put("neighborhood", neighborhood);
                }
                DataId postalMetadata = postalAddress.metadata;
                if (postalMetadata != null) {
                    postalMap.put("metadata", postalMetadata.toMap());
                }
                return postalMap;
            case 8:
                Organization organization = (Organization) obj;
                organization.getClass();
                // An organization has no required field, unlike the labelled kinds, so a fully
                // null organization produces an empty map, which case 25 turns back into an
                // all-null Organization.
                Map organizationMap = new LinkedHashMap();
                String organizationName = organization.name;
                if (organizationName != null) {
                    organizationMap.put("name", organizationName);
                }
                String jobTitle = organization.jobTitle;
                if (jobTitle != null) {
                    organizationMap.put("jobTitle", jobTitle);
                }
                String departmentName = organization.departmentName;
                if (departmentName != null) {
                    organizationMap.put("departmentName", departmentName);
                }
                String phoneticName = organization.phoneticName;
                if (phoneticName != null) {
                    organizationMap.put("phoneticName", phoneticName);
                }
                String jobDescription = organization.jobDescription;
                if (jobDescription != null) {
                    organizationMap.put("jobDescription", jobDescription);
                }
                String symbol = organization.symbol;
                if (symbol != null) {
                    organizationMap.put("symbol", symbol);
                }
                String officeLocation = organization.officeLocation;
                if (officeLocation != null) {
                    organizationMap.put("officeLocation", officeLocation);
                }
                DataId organizationMetadata = organization.metadata;
                if (organizationMetadata != null) {
                    organizationMap.put("metadata", organizationMetadata.toMap());
                }
                return organizationMap;
            case 9:
                // URL and label are always included, the label through its toMap, and metadata
                // only when present. Case 26 reads these keys and throws when url is null.
                Pair[] websitePairs = new Pair[2];
                Website website = (Website) obj;
                website.getClass();
                websitePairs[0] = new Pair("url", website.url);
                websitePairs[1] = new Pair("label", website.label.toMap());
                Map websiteMap = MapUtils.mutableMapOf(websitePairs);
                DataId websiteMetadata = website.metadata;
                if (websiteMetadata != null) {
                    websiteMap.put("metadata", websiteMetadata.toMap());
                }
                return websiteMap;
            case 10:
                // Same layout as the website case, with "username" in place of "url"; case 15 is
                // its reader.
                Pair[] imPairs = new Pair[2];
                ImAddress imAddress = (ImAddress) obj;
                imAddress.getClass();
                imPairs[0] = new Pair("username", imAddress.username);
                imPairs[1] = new Pair("label", imAddress.label.toMap());
                Map imMap = MapUtils.mutableMapOf(imPairs);
                DataId imMetadata = imAddress.metadata;
                if (imMetadata != null) {
                    imMap.put("metadata", imMetadata.toMap());
                }
                return imMap;
            case 11:
                // Month and day are always included. Year is optional and added only when
                // non-null, so an event without a year round-trips through case 16 with a null
                // year. No range check is made on month or day here.
                Pair[] eventPairs = new Pair[3];
                Event event = (Event) obj;
                event.getClass();
                eventPairs[0] = new Pair("month", event.month);
                eventPairs[1] = new Pair("day", event.day);
                eventPairs[2] = new Pair("label", event.label.toMap());
                Map eventMap = MapUtils.mutableMapOf(eventPairs);
                Integer eventYear = event.year;
                if (eventYear != null) {
                    // The year is unboxed and reboxed, which yields an equal Integer; a null year
                    // never reaches this line.
                    eventMap.put("year", Integer.valueOf(eventYear.intValue()));
                }
                DataId eventMetadata = event.metadata;
                if (eventMetadata != null) {
                    eventMap.put("metadata", eventMetadata.toMap());
                }
                return eventMap;
            case 12:
                // Writes the relation's name and label, plus metadata when present; case 17
                // requires both name and label when reading it back.
                Pair[] relationshipPairs = new Pair[2];
                RelationRow relationship = (RelationRow) obj;
                relationship.getClass();
                relationshipPairs[0] = new Pair("name", relationship.name);
                relationshipPairs[1] = new Pair("label", relationship.label.toMap());
                Map relationshipMap = MapUtils.mutableMapOf(relationshipPairs);
                DataId relationshipMetadata = relationship.metadata;
                if (relationshipMetadata != null) {
                    relationshipMap.put("metadata", relationshipMetadata.toMap());
                }
                return relationshipMap;
            case 13:
                // Only the note text is always written; case 18 reads it back and throws if "note"
                // is absent or null.
                Pair[] notePairs = new Pair[1];
                Note note = (Note) obj;
                note.getClass();
                notePairs[0] = new Pair("note", note.note);
                Map noteMap = MapUtils.mutableMapOf(notePairs);
                DataId noteMetadata = note.metadata;
                if (noteMetadata != null) {
                    noteMap.put("metadata", noteMetadata.toMap());
                }
                return noteMap;
            case 14:
                Map photoMap = (Map) obj;
                photoMap.getClass();
                // Reads a photo map whose images are Base64 text. Each image is decoded on its
                // own, so a bad thumbnail does not stop the full-size image from being read, and
                // the reverse also holds.
                Object thumbnailValue = photoMap.get("thumbnail");
                String thumbnailBase64 = thumbnailValue instanceof String ? (String) thumbnailValue : null;
                byte[] fullSizeBytes = null;
                byte[] thumbnailBytes = null;
                if (thumbnailBase64 != null) {
                    try {
                        // Flag 0 is Base64.DEFAULT in the Android API.
                        thumbnailBytes = Base64.decode(thumbnailBase64, 0);
                    } catch (IllegalArgumentException e) {
                        // Invalid Base64 leaves the image empty
                        thumbnailBytes = null;
                    }
                }
                Object fullSizeValue = photoMap.get("fullSize");
                // A non-String fullSize value, such as a byte array, is ignored and leaves the
                // full-size image null.
                String fullSizeBase64 = fullSizeValue instanceof String ? (String) fullSizeValue : null;
                if (fullSizeBase64 != null) {
                    try {
                        fullSizeBytes = Base64.decode(fullSizeBase64, 0);
                    } catch (IllegalArgumentException e) {
                        // A decoding failure here mirrors the thumbnail branch: the full-size
                        // image is left null and no error is reported.
                        fullSizeBytes = null;
                    }
                }
                Object photoMetadataValue = photoMap.get("metadata");
                Map photoMetadataMap = photoMetadataValue instanceof Map ? (Map) photoMetadataValue : null;
                // The metadata map is passed to s0_2.dataIdOf only when it is present. Otherwise the
                // photo gets null metadata.
                return new Photo(thumbnailBytes, fullSizeBytes, photoMetadataMap != null ? s0_2.dataIdOf(photoMetadataMap) : null);
            case 15:
                // Reads an IM address, the counterpart of case 10.
                Map imInput = (Map) obj;
                imInput.getClass();
                Object usernameValue = imInput.get("username");
                // A missing or null username throws NullPointerException here; a non-String
                // username then fails the cast on the next line with ClassCastException.
                usernameValue.getClass();
                String username = (String) usernameValue;
                Object imLabelValue = imInput.get("label");
                Map imLabelMap = imLabelValue instanceof Map ? (Map) imLabelValue : null;
                // The label is required. When it is absent or not a map, Errors.fail is called,
                // and if that returns, this case yields null instead of an ImAddress, so callers
                // must handle a null result. The same pattern recurs in the other labelled readers
                // below.
                if (imLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label imLabel = s0_2.labelOf(imLabelMap);
                Object imMetadataValue = imInput.get("metadata");
                Map imMetadataMap = imMetadataValue instanceof Map ? (Map) imMetadataValue : null;
                return new ImAddress(username, imLabel, imMetadataMap != null ? s0_2.dataIdOf(imMetadataMap) : null);
            case 16:
                // Reads an event. Year stays null when absent, while month and day default to 1.
                // For example, {month: 3} gives year null, month 3 and day 1, and an empty map
                // gives month 1 and day 1.
                Map eventInput = (Map) obj;
                eventInput.getClass();
                Object yearValue = eventInput.get("year");
                // Only Integer values count: a Long or Double year, month or day is treated as
                // missing, so a month sent as 3L becomes 1.
                Integer year = yearValue instanceof Integer ? (Integer) yearValue : null;
                Object monthValue = eventInput.get("month");
                int day = 1;
                Integer monthInteger = monthValue instanceof Integer ? (Integer) monthValue : null;
                int month = monthInteger != null ? monthInteger.intValue() : 1;
                Object dayValue = eventInput.get("day");
                Integer dayInteger = dayValue instanceof Integer ? (Integer) dayValue : null;
                if (dayInteger != null) {
                    // No range check is made, so a day of 0 or 40 is passed to Event unchanged.
                    day = dayInteger.intValue();
                }
                Object eventLabelValue = eventInput.get("label");
                Map eventLabelMap = eventLabelValue instanceof Map ? (Map) eventLabelValue : null;
                // A missing label ends the case through Errors.fail before metadata is read.
                if (eventLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label eventLabel = s0_2.labelOf(eventLabelMap);
                Object eventMetadataValue = eventInput.get("metadata");
                Map eventMetadataMap = eventMetadataValue instanceof Map ? (Map) eventMetadataValue : null;
                return new Event(year, month, day, eventLabel, eventMetadataMap != null ? s0_2.dataIdOf(eventMetadataMap) : null);
            case 17:
                // Reads a relation, the counterpart of case 12. The name is required and is
                // checked before the label, so a map missing both fails on the name with
                // NullPointerException.
                Map relationshipInput = (Map) obj;
                relationshipInput.getClass();
                Object relationshipNameValue = relationshipInput.get("name");
                relationshipNameValue.getClass();
                String relationshipName = (String) relationshipNameValue;
                Object relationshipLabelValue = relationshipInput.get("label");
                Map relationshipLabelMap = relationshipLabelValue instanceof Map ? (Map) relationshipLabelValue : null;
                if (relationshipLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label relationshipLabel = s0_2.labelOf(relationshipLabelMap);
                Object relationshipMetadataValue = relationshipInput.get("metadata");
                Map relationshipMetadataMap = relationshipMetadataValue instanceof Map ? (Map) relationshipMetadataValue : null;
                return new RelationRow(relationshipName, relationshipLabel, relationshipMetadataMap != null ? s0_2.dataIdOf(relationshipMetadataMap) : null);
            case 18:
                // Reads a note. Unlike the other readers it needs no label, only a non-null String
                // note, and metadata is optional.
                Map noteInput = (Map) obj;
                noteInput.getClass();
                Object noteValue = noteInput.get("note");
                noteValue.getClass();
                String noteText = (String) noteValue;
                Object noteMetadataValue = noteInput.get("metadata");
                Map noteMetadataMap = noteMetadataValue instanceof Map ? (Map) noteMetadataValue : null;
                return new Note(noteText, noteMetadataMap != null ? s0_2.dataIdOf(noteMetadataMap) : null);
            case 19:
                // Reads Android-specific contact data. isFavorite, customRingtone,
                // sendToVoicemail, lookupKey and debugData use plain casts. An absent or null
                // value therefore passes through as null, but a value of the wrong type throws
                // ClassCastException, unlike the instanceof checks used for the other fields.
                Map contactMap = (Map) obj;
                contactMap.getClass();
                Object isFavoriteValue = contactMap.get("isFavorite");
                Boolean isFavorite = (Boolean) isFavoriteValue;
                Object customRingtoneValue = contactMap.get("customRingtone");
                String customRingtone = (String) customRingtoneValue;
                Object sendToVoicemailValue = contactMap.get("sendToVoicemail");
                Boolean sendToVoicemail = (Boolean) sendToVoicemailValue;
                Object timestampValue = contactMap.get("lastUpdatedTimestamp");
                // Any Number is accepted for the timestamp and narrowed with longValue: an Integer
                // 5 becomes 5L, and a Double 1.9 is truncated to 1L.
                Number timestampNumber = timestampValue instanceof Number ? (Number) timestampValue : null;
                Long lastUpdatedTimestamp = timestampNumber != null ? Long.valueOf(timestampNumber.longValue()) : null;
                Object identifiersValue = contactMap.get("identifiers");
                Map identifiersMap = identifiersValue instanceof Map ? (Map) identifiersValue : null;
                ContactIdentifiers parsedIdentifiers = null;
                // Without an identifiers map, the result has null identifiers rather than an empty
                // object.
                if (identifiersMap != null) {
                    Object lookupKeyValue = identifiersMap.get("lookupKey");
                    String parsedLookupKey = (String) lookupKeyValue;
                    // Each entry of the rawContacts list is parsed by a new mapper with selector
                    // 4, the raw contact reader, and the result is held as an ArrayList.
                    ArrayList parsedRawContacts = ListUtils.toMutableList((Iterable) app.codec.MapReader.readList(identifiersMap, "rawContacts", new ContactMapper(4)));
                    parsedIdentifiers = new ContactIdentifiers(parsedLookupKey, parsedRawContacts);
                }
                Object debugDataValue = contactMap.get("debugData");
                // debugData is passed on as the same map object that was in the input, since only
                // a cast is applied.
                return new AndroidData(isFavorite, customRingtone, sendToVoicemail, lastUpdatedTimestamp, parsedIdentifiers, (Map) debugDataValue);
            case 20:
                // Reads a query made of requested property names and accounts; each of the two
                // lists defaults to empty when it is absent or not a list.
                Map queryMap = (Map) obj;
                queryMap.getClass();
                Object propertiesValue = queryMap.get("properties");
                List properties = propertiesValue instanceof List ? (List) propertiesValue : null;
                if (properties == null) {
                    properties = EmptyLists.INSTANCE;
                }
                Iterable propertyItems = properties;
                int propertyCount = CollectionSizes.sizeOrDefault(propertyItems);
                ArrayList propertyNames = new ArrayList(propertyCount);
                Iterator propertyIterator = propertyItems.iterator();
                while (propertyIterator.hasNext()) {
                    // Every property must be a non-null String. A null throws NullPointerException
                    // and any other type throws ClassCastException, which fails the whole query.
                    Object property = propertyIterator.next();
                    property.getClass();
                    propertyNames.add((String) property);
                }
                // Collecting into a Set drops duplicates, so ["a", "a", "b"] yields two
                // properties.
                Set<String> propertySet = ListUtils.toSet(propertyNames);
                Object accountsValue = queryMap.get("accounts");
                List accounts = accountsValue instanceof List ? (List) accountsValue : null;
                if (accounts == null) {
                    accounts = EmptyLists.INSTANCE;
                }
                Iterable accountItems = accounts;
                ArrayList accountMaps = new ArrayList();
                Iterator accountIterator = accountItems.iterator();
                while (accountIterator.hasNext()) {
                    Object accountItem = accountIterator.next();
                    // Entries that are not maps, or that lack a String name or type, are skipped
                    // silently rather than failing. Only null is rejected here, so empty strings
                    // pass, unlike the account check in case 4.
                    Map accountItemMap = accountItem instanceof Map ? (Map) accountItem : null;
                    Map accountEntry = null;
                    if (accountItemMap != null) {
                        Object entryNameValue = accountItemMap.get("name");
                        String entryName = entryNameValue instanceof String ? (String) entryNameValue : null;
                        Object entryTypeValue = accountItemMap.get("type");
                        String entryType = entryTypeValue instanceof String ? (String) entryTypeValue : null;
                        if (entryName != null && entryType != null) {
                            // Each kept account is rebuilt as a fresh two-key map, so any extra
                            // keys in the input entry are dropped.
                            accountEntry = MapUtils.of(new Pair("name", entryName), new Pair("type", entryType));
                        }
                    }
                    if (accountEntry != null) {
                        accountMaps.add(accountEntry);
                    }
                }
                return new ContactMetadata(propertySet, accountMaps);
            case 21:
                Map nameInput = (Map) obj;
                nameInput.getClass();
                // Reads a structured name, the counterpart of case 5. Every component is optional
                // and a non-String value becomes null, so an empty map yields an all-null
                // StructuredName.
                Object firstValue = nameInput.get("first");
                String first = firstValue instanceof String ? (String) firstValue : null;
                Object middleValue = nameInput.get("middle");
                String middle = middleValue instanceof String ? (String) middleValue : null;
                Object lastValue = nameInput.get("last");
                String last = lastValue instanceof String ? (String) lastValue : null;
                Object prefixValue = nameInput.get("prefix");
                String prefix = prefixValue instanceof String ? (String) prefixValue : null;
                Object suffixValue = nameInput.get("suffix");
                String suffix = suffixValue instanceof String ? (String) suffixValue : null;
                Object phoneticFirstValue = nameInput.get("phoneticFirst");
                String phoneticFirst = phoneticFirstValue instanceof String ? (String) phoneticFirstValue : null;
                Object phoneticMiddleValue = nameInput.get("phoneticMiddle");
                String phoneticMiddle = phoneticMiddleValue instanceof String ? (String) phoneticMiddleValue : null;
                Object phoneticLastValue = nameInput.get("phoneticLast");
                String phoneticLast = phoneticLastValue instanceof String ? (String) phoneticLastValue : null;
                Object nicknameValue = nameInput.get("nickname");
                String parsedNickname = nicknameValue instanceof String ? (String) nicknameValue : null;
                Object nameMetadataValue = nameInput.get("metadata");
                Map nameMetadataMap = nameMetadataValue instanceof Map ? (Map) nameMetadataValue : null;
                DataId parsedNameMetadata = null;
                // This case builds its metadata DataId inline from "dataId" and "rawContactId",
                // instead of passing the map to s0_2.dataIdOf as the other cases do. A non-String id
                // becomes null here.
                if (nameMetadataMap != null) {
                    Object dataIdValue = nameMetadataMap.get("dataId");
                    String dataIdString = dataIdValue instanceof String ? (String) dataIdValue : null;
                    Object metadataRawContactIdValue = nameMetadataMap.get("rawContactId");
                    parsedNameMetadata = new DataId(dataIdString, metadataRawContactIdValue instanceof String ? (String) metadataRawContactIdValue : null);
                }
                return new StructuredName(first, middle, last, prefix, suffix, phoneticFirst, phoneticMiddle, phoneticLast, parsedNickname, parsedNameMetadata);
            case 22:
                // Reads a phone number. The number is required and is checked before the label;
                // normalizedNumber and isPrimary are optional.
                Map phoneInput = (Map) obj;
                phoneInput.getClass();
                Object numberValue = phoneInput.get("number");
                numberValue.getClass();
                String number = (String) numberValue;
                Object normalizedNumberValue = phoneInput.get("normalizedNumber");
                String normalizedNumber = normalizedNumberValue instanceof String ? (String) normalizedNumberValue : null;
                Object phoneIsPrimaryValue = phoneInput.get("isPrimary");
                // isPrimary must be a real Boolean: the string "true" is treated as missing and
                // yields null, not true.
                Boolean phoneIsPrimary = phoneIsPrimaryValue instanceof Boolean ? (Boolean) phoneIsPrimaryValue : null;
                Object phoneLabelValue = phoneInput.get("label");
                Map phoneLabelMap = phoneLabelValue instanceof Map ? (Map) phoneLabelValue : null;
                // A missing label stops the case through Errors.fail, after the number has already
                // been checked.
                if (phoneLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label phoneLabel = s0_2.labelOf(phoneLabelMap);
                Object phoneMetadataValue = phoneInput.get("metadata");
                Map phoneMetadataMap = phoneMetadataValue instanceof Map ? (Map) phoneMetadataValue : null;
                return new PhoneNumber(number, normalizedNumber, phoneIsPrimary, phoneLabel, phoneMetadataMap != null ? s0_2.dataIdOf(phoneMetadataMap) : null);
            case 23:
                // Reads an email address written by case 6. The address check runs before the
                // label check, so a map missing both throws NullPointerException rather than
                // reaching Errors.fail.
                Map emailInput = (Map) obj;
                emailInput.getClass();
                Object addressValue = emailInput.get("address");
                addressValue.getClass();
                String address = (String) addressValue;
                Object emailIsPrimaryValue = emailInput.get("isPrimary");
                // As in case 22, only a Boolean isPrimary is kept.
                Boolean parsedEmailIsPrimary = emailIsPrimaryValue instanceof Boolean ? (Boolean) emailIsPrimaryValue : null;
                Object emailLabelValue = emailInput.get("label");
                Map emailLabelMap = emailLabelValue instanceof Map ? (Map) emailLabelValue : null;
                if (emailLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label emailLabel = s0_2.labelOf(emailLabelMap);
                Object emailMetadataValue = emailInput.get("metadata");
                Map emailMetadataMap = emailMetadataValue instanceof Map ? (Map) emailMetadataValue : null;
                return new EmailAddress(address, parsedEmailIsPrimary, emailLabel, emailMetadataMap != null ? s0_2.dataIdOf(emailMetadataMap) : null);
            case 24:
                Map postalInput = (Map) obj;
                postalInput.getClass();
                // The label is checked first, before any other key is read, so a postal map
                // without a label fails even if every address part is present.
                Object postalLabelValue = postalInput.get("label");
                Map postalLabelMap = postalLabelValue instanceof Map ? (Map) postalLabelValue : null;
                if (postalLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label postalLabel = s0_2.labelOf(postalLabelMap);
                Object formattedValue = postalInput.get("formatted");
                // Each remaining part is optional. The constructor takes formatted first and the
                // label second, ahead of the other parts.
                String formatted = formattedValue instanceof String ? (String) formattedValue : null;
                Object streetValue = postalInput.get("street");
                String parsedStreet = streetValue instanceof String ? (String) streetValue : null;
                Object cityValue = postalInput.get("city");
                String parsedCity = cityValue instanceof String ? (String) cityValue : null;
                Object stateValue = postalInput.get("state");
                String parsedState = stateValue instanceof String ? (String) stateValue : null;
                Object postalCodeValue = postalInput.get("postalCode");
                String parsedPostalCode = postalCodeValue instanceof String ? (String) postalCodeValue : null;
                Object countryValue = postalInput.get("country");
                String parsedCountry = countryValue instanceof String ? (String) countryValue : null;
                Object poBoxValue = postalInput.get("poBox");
                String parsedPoBox = poBoxValue instanceof String ? (String) poBoxValue : null;
                Object neighborhoodValue = postalInput.get("neighborhood");
                String parsedNeighborhood = neighborhoodValue instanceof String ? (String) neighborhoodValue : null;
                Object postalMetadataValue = postalInput.get("metadata");
                Map postalMetadataMap = postalMetadataValue instanceof Map ? (Map) postalMetadataValue : null;
                return new PostalAddress(formatted, postalLabel, parsedStreet, parsedCity, parsedState, parsedPostalCode, parsedCountry, parsedPoBox, parsedNeighborhood, postalMetadataMap != null ? s0_2.dataIdOf(postalMetadataMap) : null);
            case 25:
                // Reads an organization written by case 8. No key is required and there is no
                // Errors.fail path, so any non-null map produces an Organization with absent
                // fields left null.
                Map organizationInput = (Map) obj;
                organizationInput.getClass();
                Object orgNameValue = organizationInput.get("name");
                String orgName = orgNameValue instanceof String ? (String) orgNameValue : null;
                Object jobTitleValue = organizationInput.get("jobTitle");
                String parsedJobTitle = jobTitleValue instanceof String ? (String) jobTitleValue : null;
                Object departmentNameValue = organizationInput.get("departmentName");
                String parsedDepartmentName = departmentNameValue instanceof String ? (String) departmentNameValue : null;
                Object phoneticNameValue = organizationInput.get("phoneticName");
                String parsedPhoneticName = phoneticNameValue instanceof String ? (String) phoneticNameValue : null;
                Object jobDescriptionValue = organizationInput.get("jobDescription");
                String parsedJobDescription = jobDescriptionValue instanceof String ? (String) jobDescriptionValue : null;
                Object symbolValue = organizationInput.get("symbol");
                String parsedSymbol = symbolValue instanceof String ? (String) symbolValue : null;
                Object officeLocationValue = organizationInput.get("officeLocation");
                String parsedOfficeLocation = officeLocationValue instanceof String ? (String) officeLocationValue : null;
                Object organizationMetadataValue = organizationInput.get("metadata");
                Map organizationMetadataMap = organizationMetadataValue instanceof Map ? (Map) organizationMetadataValue : null;
                return new Organization(orgName, parsedJobTitle, parsedDepartmentName, parsedPhoneticName, parsedJobDescription, parsedSymbol, parsedOfficeLocation, organizationMetadataMap != null ? s0_2.dataIdOf(organizationMetadataMap) : null);
            case 26:
                // Reads a website, the counterpart of case 9. The url is required and is checked
                // before the label, and metadata is optional.
                Map websiteInput = (Map) obj;
                websiteInput.getClass();
                Object urlValue = websiteInput.get("url");
                urlValue.getClass();
                String url = (String) urlValue;
                Object websiteLabelValue = websiteInput.get("label");
                Map websiteLabelMap = websiteLabelValue instanceof Map ? (Map) websiteLabelValue : null;
                if (websiteLabelMap == null) {
                    Errors.fail("Missing ".concat("label"));
                    return null;
                }
                Label websiteLabel = s0_2.labelOf(websiteLabelMap);
                Object websiteMetadataValue = websiteInput.get("metadata");
                Map websiteMetadataMap = websiteMetadataValue instanceof Map ? (Map) websiteMetadataValue : null;
                return new Website(url, websiteLabel, websiteMetadataMap != null ? s0_2.dataIdOf(websiteMetadataMap) : null);
            // Like cases 1, 2 and 28, this case only checks the argument's type and nullness
            // before returning the fixed string.
            case 27:
                ((String) obj).getClass();
                return "?";
            case 28:
                ((String) obj).getClass();
                return "?";
            // Any selector not listed above, including negatives and values over 28, lands here
            // and requires a non-null String argument.
            default:
                ((String) obj).getClass();
                return "?";
        }
    }
}
