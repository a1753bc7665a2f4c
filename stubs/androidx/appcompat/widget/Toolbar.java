// Stands in for androidx.appcompat's Toolbar: its menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView f;
}
