// Stand-in for app.viewoptionbuilder.ViewOptions (view-option builder library, served by no registry): holds
// the options a caller sets for the look of a view, here its background colour resource.
package app.viewoptionbuilder;

import androidx.annotation.ColorRes;

public class ViewOptions {
    private int bgColorRes;

    public static ViewOptions create() {
        return new ViewOptions();
    }

    public ViewOptions setBgColorRes(@ColorRes int bgColorRes) {
        this.bgColorRes = bgColorRes;
        return this;
    }
}
