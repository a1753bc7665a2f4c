package app.contacts.ops;

/** A selection and its arguments; both null select every row. */
public final class QuerySpec {
    public final String where;
    /**
     * The arguments fill the ? placeholders of where, in order.
     */
    public final String[] args;

    public QuerySpec(String where, String[] args) {
        this.where = where;
        this.args = args;
    }
}
