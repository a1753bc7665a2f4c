/*
 * Wraps deletion of an Event as a one-argument Kotlin function object. invoke passes the kind
 * "event" and the event's metadata to DeleteOperationFactory.
 */
package app.contacts.ops;

import app.codec.DeleteOperationFactory;
import model.Event;

/** Function reference to Event.toDeleteOperation(). */
public final class DeleteEventOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 matches the one Event argument, and the owner, name and signature
     * describe toDeleteOperation.
     */
    public static final DeleteEventOp INSTANCE = new DeleteEventOp(1, Event.class, "toDeleteOperation", "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteEventOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object event) {
        // A non-Event argument fails here with ClassCastException.
        Event _this = (Event) event;
        return DeleteOperationFactory.deleteOperation(DeleteOperationFactory.deleteArgs("event", _this.metadata));
    }
}
