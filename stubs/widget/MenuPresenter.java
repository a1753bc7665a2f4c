// Stands in for androidx.appcompat's ActionMenuPresenter: shows the overflow menu.
package widget;

public class MenuPresenter {
    public boolean overflowShown;

    /**
     * Always true here; appcompat's can give false.
     */
    public boolean showOverflow() {
        overflowShown = true;
        return true;
    }
}
