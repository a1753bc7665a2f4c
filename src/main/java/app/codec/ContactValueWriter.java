/*
 * Static helpers that put contact column values onto a ContentProviderOperation.Builder.
 */
package app.codec;

import android.content.ContentProviderOperation;

import w6.Pair;

public abstract class ContactValueWriter {

    public static final void setPrimaryFlag(ContentProviderOperation.Builder builder, Boolean bool) {
        // Intrinsics.areEqual tolerates null, so null and FALSE both write 0; only TRUE writes 1.
        builder.withValue("is_primary", kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE) ? 1 : 0);
    }

    public static final void setNameFields(ContentProviderOperation.Builder builder, Pair pair) {
        builder.withValue("data2", pair.first);
        // pair.second must be a non-null CharSequence. When it is empty, data3 is left unset
        // rather than written as an empty string.
        if (((CharSequence) pair.second).length() > 0) {
            builder.withValue("data3", pair.second);
        }
    }
}
