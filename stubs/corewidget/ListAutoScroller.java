// Stands in for androidx.core's ListViewAutoScrollHelper: the list, its scroller and the flags.
package corewidget;

import android.widget.ListView;

import widget.PopupListView;

public class ListAutoScroller {
    public final PopupListView target;
    public final ListView list;
    public final ScrollState scroller = new ScrollState();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(PopupListView target) {
        this.target = target;
        this.list = target;
    }

    public boolean shouldAnimate() {
        return scroller.velocity != 0;
    }
}
