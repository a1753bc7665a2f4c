/*
 * Declares a factory that builds a ContactName from a Context, a key and a ResourceLookup.
 */
package app.resource;

import android.content.Context;

public interface ResourceLookupFactory {

    ContactName create(Context context, String firstNameKey, ResourceLookup lookup);

}
