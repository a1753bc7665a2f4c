/*
 * Wraps deletion of an ImAddress as a one-argument Kotlin function object. invoke passes the kind
 * "social media" and the address's metadata to DeleteOperationFactory and returns its result.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.ImAddress;

/** Function reference to ImAddress.toDeleteOperation(). */
public final class DeleteSocialMediaOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches the single ImAddress argument, and the owner, name and
     * signature describe toDeleteOperation.
     */
    public static final DeleteSocialMediaOp INSTANCE = new DeleteSocialMediaOp(1, ImAddress.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteSocialMediaOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object imAddress) {
        // A non-ImAddress argument fails here with ClassCastException.
        ImAddress _this = (ImAddress) imAddress;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("social media", _this.metadata));
    }
}
