/*
 * Wraps deletion of a Note as a one-argument Kotlin function object. invoke passes the kind "note"
 * and the note's metadata to DeleteOperationFactory.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.Note;

/** Function reference to Note.toDeleteOperation(). */
public final class DeleteNoteOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches the single Note argument, and the signature describes
     * toDeleteOperation.
     */
    public static final DeleteNoteOp INSTANCE = new DeleteNoteOp(1, Note.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteNoteOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object note) {
        // A non-Note argument fails here with ClassCastException.
        Note _this = (Note) note;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("note", _this.metadata));
    }
}
