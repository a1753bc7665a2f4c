/*
 * Declares lookups that turn names into integer identifiers within a Context.
 */
package app.resource;

import android.content.Context;

public interface ResourceLookup {

    int findIdentifier(Context context, String name, boolean defaultValue);

    int findTypeId(Context context, String namespace);

}
