/*
 * Wraps deletion of a RelationRow as a one-argument Kotlin function object. invoke passes the kind
 * "relation" and the row's metadata to DeleteOperationFactory and returns the operation it builds.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.RelationRow;

/** Function reference to RelationRow.toDeleteOperation(). */
public final class DeleteRelationOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches the single RelationRow argument, and the owner, name and
     * signature describe toDeleteOperation.
     */
    public static final DeleteRelationOp INSTANCE = new DeleteRelationOp(1, RelationRow.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteRelationOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object relationRow) {
        // A non-RelationRow argument fails here with ClassCastException.
        RelationRow _this = (RelationRow) relationRow;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("relation", _this.metadata));
    }
}
