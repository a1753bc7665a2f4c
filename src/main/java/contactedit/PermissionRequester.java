package contactedit;

/** A pending permission request, matched to its answer by request code. */
public class PermissionRequester {
    /**
     * Compared with the code that comes back with the permission answer, to match this request.
     */
    public int requestCode;
}
