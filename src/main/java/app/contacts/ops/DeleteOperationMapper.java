/*
 * Maps a Website to a ContentProviderOperation that deletes it, built by DeleteOperationFactory
 * from the kind "website" and the website's metadata. INSTANCE is a shared function-reference
 * singleton whose constructor arguments describe the referenced function to Kotlin.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import model.Website;

public final class DeleteOperationMapper extends FunctionReferenceImpl implements Function1 {
    public static final DeleteOperationMapper INSTANCE = new DeleteOperationMapper(1, Website.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    @Override
    public final Object invoke(Object obj) {
        Website website = (Website) obj;
        // A null website throws NullPointerException here.
        website.getClass();
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("website", website.metadata));
    }

    public DeleteOperationMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
