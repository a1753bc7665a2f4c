/*
 * Wraps deletion of a PhoneNumber as a one-argument Kotlin function object. invoke passes the kind
 * "phone" and the number's metadata to DeleteOperationFactory and returns its result.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.PhoneNumber;

/** Function reference to PhoneNumber.toDeleteOperation(). */
public final class DeletePhoneOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches the single PhoneNumber argument, and the signature
     * describes toDeleteOperation.
     */
    public static final DeletePhoneOp INSTANCE = new DeletePhoneOp(1, PhoneNumber.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeletePhoneOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object phoneNumber) {
        // A non-PhoneNumber argument fails here with ClassCastException.
        PhoneNumber _this = (PhoneNumber) phoneNumber;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("phone", _this.metadata));
    }
}
