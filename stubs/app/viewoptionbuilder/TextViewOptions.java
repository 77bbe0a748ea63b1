// Stand-in for app.viewoptionbuilder.TextViewOptions (view-option builder library, served by no registry):
// the options for the look of a text view; its callers set none, so it keeps the view's own look.
package app.viewoptionbuilder;

public class TextViewOptions {
    public static TextViewOptions create() {
        return new TextViewOptions();
    }
}
