/*
 * Holds a contact's organization details and builds the insert of its row, with no label or type
 * number and without its DataId metadata.
 */
package model;

import android.content.ContentProviderOperation;

/** An organization a contact works for. */
public final class Organization {
    public static final String MIME_TYPE = "vnd.android.cursor.item/organization";

    public final String name;
    public final String jobTitle;
    public final String departmentName;
    public final String phoneticName;
    public final String jobDescription;
    public final String symbol;
    public final String officeLocation;
    public final DataId metadata;

    public Organization(String name, String jobTitle, String departmentName, String phoneticName, String jobDescription,
            String symbol, String officeLocation, DataId metadata) {
        this.name = name;
        this.jobTitle = jobTitle;
        this.departmentName = departmentName;
        this.phoneticName = phoneticName;
        this.jobDescription = jobDescription;
        this.symbol = symbol;
        this.officeLocation = officeLocation;
        this.metadata = metadata;
    }

    /** The insert of the organization row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(Organization org, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // Values are passed as column, value pairs, so each added column needs both items. data8
        // holds phoneticName and data6 holds jobDescription, out of field order. DataRows trims
        // each value and drops blank ones, so an organization with only blank values still inserts
        // a row carrying just its raw contact id and mime type.
        return DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE, "data1", org.name, "data4",
                org.jobTitle, "data5", org.departmentName, "data6", org.jobDescription, "data7", org.symbol, "data8",
                org.phoneticName, "data9", org.officeLocation).build();
    }
}
