/*
 * Wraps deletion of a PostalAddress as a one-argument Kotlin function object. invoke hands the
 * kind "address" and the address's metadata to DeleteOperationFactory and returns what it builds.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.PostalAddress;

/** Function reference to PostalAddress.toDeleteOperation(). */
public final class DeleteAddressOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches invoke's single argument, and the owner, name and JVM
     * signature describe the referenced toDeleteOperation.
     */
    public static final DeleteAddressOp INSTANCE = new DeleteAddressOp(1, PostalAddress.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteAddressOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object postalAddress) {
        // An argument that is not a PostalAddress fails here with ClassCastException.
        PostalAddress _this = (PostalAddress) postalAddress;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("address", _this.metadata));
    }
}
