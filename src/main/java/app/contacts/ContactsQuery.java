/*
 * Loads contacts for a Flutter method call and replies with a list of their maps. It keeps only
 * the string entries of the properties argument and reads an optional filter map, an optional
 * account and an optional limit. These are passed to ContactLoader.queryFiltered, and each
 * returned Contact is converted with toMap.
 */
package app.contacts;

import android.content.Context;

import account.Account2;

import handlers.MethodCallHandlerBase;

import collect.CollectionSizes;
import collect.EmptySets;
import collect.ListUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.contacts.ops.ContactLoader;

import model.Contact;

public final class ContactsQuery extends MethodCallHandlerBase {
    public ContactsQuery(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        final var propertiesList = (List<?>) call.argument("properties");
        ArrayList<String> propertyNames = null;
        if (propertiesList != null) {
            propertyNames = new ArrayList<>();
            for (Object it : propertiesList) {
                if (it instanceof String) {
                    propertyNames.add((String) it);
                }
            }
        }
        // Both a missing properties argument and a list without strings yield an empty set.
        final Set properties = propertyNames != null ?
                ListUtils.toSet(propertyNames) :
                EmptySets.INSTANCE;

        final var filter = (Map<?, ?>) call.argument("filter");

        final var accountData = (Map<?, ?>) call.argument("account");
        final Object accountName = (accountData != null ? accountData.get("name") : null);
        final Object accountType = (accountData != null ? accountData.get("type") : null);

        // Unlike the inserters, no default account is looked up: account stays null unless name
        // and type are both non-empty strings.
        Account2 account = (accountName instanceof String v1 && v1.length() > 0) &&
                         (accountType instanceof String v2 && v2.length() > 0) ? new Account2(v2, v1) : null;

        // Null when the argument is absent; it is passed on unchanged.
        final var limit = (Integer) call.argument("limit");

        final var contentResolver = context.getContentResolver();
        final var list = (Iterable<?>) ContactLoader.queryFiltered(contentResolver, properties, filter, account, limit);

        final var contactMaps = new ArrayList<Object>(CollectionSizes.sizeOrDefault(list));
        for (Object v : list) {
            // Each returned element is cast to Contact before toMap, so any other element type
            // throws here.
            contactMaps.add(((Contact) v).toMap());
        }

        this.replySuccess(result, contactMaps);
    }
}
