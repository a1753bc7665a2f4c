/*
 * Wraps deletion of an Organization as a one-argument Kotlin function object. invoke passes the
 * kind "organization" and the organization's metadata to DeleteOperationFactory and returns the
 * operation it builds.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.Organization;

/** Function reference to Organization.toDeleteOperation(). */
public final class DeleteOrganizationOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches the single Organization argument, and the owner, name and
     * JVM signature describe toDeleteOperation.
     */
    public static final DeleteOrganizationOp INSTANCE = new DeleteOrganizationOp(1, Organization.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteOrganizationOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object organization) {
        // A non-Organization argument fails here with ClassCastException.
        Organization _this = (Organization) organization;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("organization", _this.metadata));
    }
}
