package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import model.DataId;
import model.Organization;

/** Function reference to Organization.toUpdateOperation(): updates the organization row identified by its data id. */
public final class UpdateOrganizationOp extends k7.h_2 implements j7.l_2 {

    /**
     * Singleton reference used wherever an Organization-to-operation function is needed.
     */
    public static final UpdateOrganizationOp INSTANCE = new UpdateOrganizationOp(1, Organization.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateOrganizationOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object organization) {
        Organization _this = (Organization) organization;
        String company = _this.company;
        String title = _this.title;
        String department = _this.department;
        String jobDescription = _this.jobDescription;
        String symbol = _this.symbol;
        String phoneticName = _this.phoneticName;
        String officeLocation = _this.officeLocation;
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // Non-numeric ids take the failure path; the parsed number is what goes into the
                // selection.
                Long linkedLong = t7.k_2.b(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // only non-blank parts are written, trimmed
                    if (Organization.hasValue(company)) {
                        builder.withValue("data1", company != null ? t7.d_2.n(company).toString() : null);
                    }
                    if (Organization.hasValue(title)) {
                        builder.withValue("data4", title != null ? t7.d_2.n(title).toString() : null);
                    }
                    if (Organization.hasValue(department)) {
                        builder.withValue("data5", department != null ? t7.d_2.n(department).toString() : null);
                    }
                    if (Organization.hasValue(jobDescription)) {
                        builder.withValue("data6", jobDescription != null ? t7.d_2.n(jobDescription).toString() : null);
                    }
                    if (Organization.hasValue(symbol)) {
                        builder.withValue("data7", symbol != null ? t7.d_2.n(symbol).toString() : null);
                    }
                    if (Organization.hasValue(phoneticName)) {
                        builder.withValue("data8", phoneticName != null ? t7.d_2.n(phoneticName).toString() : null);
                    }
                    if (Organization.hasValue(officeLocation)) {
                        builder.withValue("data9", officeLocation != null ? t7.d_2.n(officeLocation).toString() : null);
                    }
                    // If every part is blank, the update sets no columns at all.
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value, or a numeric id is missing.
        org.apache.tika.pipes.pipesiterator.fs.a_2.f("Cannot update organization without dataId in metadata");
        return null;
    }
}
