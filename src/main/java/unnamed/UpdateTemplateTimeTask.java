/*
 * Task named "updateTmplTime" that passes its template to d.c().ooooooo while synchronized on
 * a_2.ooooooo, so it cannot overlap other code holding that lock.
 */
package unnamed;

public final class UpdateTemplateTimeTask extends b.b.a.a.k.g {
    public final b.b.a.a.d.e.c.b_2 template;
    @Override
    public final void run() {
        synchronized (b.b.a.a.d.e.b.a_2.ooooooo) {
            b.b.a.a.d.e.b.d.c().ooooooo(this.template);
        }
    }

    public UpdateTemplateTimeTask(b.b.a.a.d.e.c.b_2 template) {
        super("updateTmplTime");
        this.template = template;
    }
}
