// Stands in for androidx.appcompat's ActionMenuView: its presenter.
package androidx.appcompat.widget;

import widget.MenuPresenter;

public class ActionMenuView {
    public MenuPresenter y;
}
