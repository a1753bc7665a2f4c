/*
 * Builds an update ContentProviderOperation for one organization row in ContactsContract Data,
 * selected by the numeric data id in the Organization's metadata. Each of the seven parts that has
 * text is written trimmed to its column. When none has text, all seven columns are set to null
 * instead. No label is involved, and an unusable id sends control to Fail.illegalState.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import model.DataId;
import model.Organization;

/** Function reference to Organization.toUpdateOperation(): updates the organization row identified by its data id. */
public final class UpdateOrganizationOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single Organization argument of invoke.
     */
    public static final UpdateOrganizationOp INSTANCE = new UpdateOrganizationOp(1, Organization.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateOrganizationOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object organization) {
        Organization _this = (Organization) organization;
        // The seven parts are read before the id check. They are not used on the failure path.
        String company = _this.name;
        String title = _this.jobTitle;
        String department = _this.departmentName;
        String jobDescription = _this.jobDescription;
        String symbol = _this.symbol;
        String phoneticName = _this.phoneticName;
        String officeLocation = _this.officeLocation;
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // An id like "0031" parses and becomes "31" below. Text that is not a decimal
                // Long, including one with surrounding spaces, gives null and reaches the failure
                // call.
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    // Update on Data.CONTENT_URI limited by "_id = ?", with the id bound as a
                    // selection argument.
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // only non-blank parts are written, trimmed
                    if (app.codec.StringCheck.hasText(company)) {
                        // In the Organization layout, data1 is the company, data4 title, data5
                        // department, data6 job description, data7 symbol, data8 phonetic name and
                        // data9 office location. A blank part is skipped and keeps its stored
                        // value, so only title "Engineer" writes data4 alone.
                        builder.withValue("data1", company != null ? text.StringCleaner.trim(company).toString() : null);
                    }
                    if (app.codec.StringCheck.hasText(title)) {
                        builder.withValue("data4", title != null ? text.StringCleaner.trim(title).toString() : null);
                    }
                    if (app.codec.StringCheck.hasText(department)) {
                        builder.withValue("data5", department != null ? text.StringCleaner.trim(department).toString() : null);
                    }
                    if (app.codec.StringCheck.hasText(jobDescription)) {
                        builder.withValue("data6", jobDescription != null ? text.StringCleaner.trim(jobDescription).toString() : null);
                    }
                    if (app.codec.StringCheck.hasText(symbol)) {
                        builder.withValue("data7", symbol != null ? text.StringCleaner.trim(symbol).toString() : null);
                    }
                    if (app.codec.StringCheck.hasText(phoneticName)) {
                        builder.withValue("data8", phoneticName != null ? text.StringCleaner.trim(phoneticName).toString() : null);
                    }
                    if (app.codec.StringCheck.hasText(officeLocation)) {
                        builder.withValue("data9", officeLocation != null ? text.StringCleaner.trim(officeLocation).toString() : null);
                    }
                    // If every part is blank, every part is cleared, so the update still has values.
                    if (!app.codec.StringCheck.hasText(company) && !app.codec.StringCheck.hasText(title) && !app.codec.StringCheck.hasText(department)
                            && !app.codec.StringCheck.hasText(jobDescription) && !app.codec.StringCheck.hasText(symbol)
                            && !app.codec.StringCheck.hasText(phoneticName) && !app.codec.StringCheck.hasText(officeLocation)) {
                        // This branch runs only when none of the ifs above fired, so no column is
                        // set twice. With all seven parts blank, the row's seven columns are
                        // cleared.
                        builder.withValue("data1", null).withValue("data4", null).withValue("data5", null).withValue("data6", null)
                                .withValue("data7", null).withValue("data8", null).withValue("data9", null);
                    }
                    // No label pair is applied for organizations. The operation carries only the
                    // part columns.
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value or the parsed id is null. invoke returns null only if
        // this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update organization without dataId in metadata");
        return null;
    }
}
