/*
 * Wraps deletion of an EmailAddress as a one-argument Kotlin function object. invoke passes the
 * kind "email" and the e-mail's metadata to DeleteOperationFactory.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.EmailAddress;

/** Function reference to EmailAddress.toDeleteOperation(). */
public final class DeleteEmailOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single EmailAddress that invoke receives, and the signature
     * names toDeleteOperation returning a ContentProviderOperation.
     */
    public static final DeleteEmailOp INSTANCE = new DeleteEmailOp(1, EmailAddress.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteEmailOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object emailAddress) {
        // A wrong argument type fails here with ClassCastException.
        EmailAddress _this = (EmailAddress) emailAddress;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("email", _this.metadata));
    }
}
