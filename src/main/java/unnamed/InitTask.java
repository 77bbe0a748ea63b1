/*
 * Task named "init". It sets the controller's ooooooo flag to false, then calls Ooooooo and i in
 * that order. After that it posts a PostInitRunnable through b().j(), but only when b() is
 * non-null and r.c accepts b().e().
 */
package unnamed;

public final class InitTask extends b.b.a.a.k.g {
    public final b.b.a.a.d.e.b.c controller;
    @Override
    public final void run() {
        b.b.a.a.d.e.b.f.c();
        this.controller.ooooooo.set(false);
        this.controller.Ooooooo();
        this.controller.i();
        if (b.b.a.a.d.e.a.a_2.d().b() != null && com.bytedance.sdk.component.utils.r.c(b.b.a.a.d.e.a.a_2.d().b().e())) {
            b.b.a.a.d.e.a.a_2.d().b().j().post(new PostInitRunnable());
        }
    }
    public InitTask(b.b.a.a.d.e.b.c controller) {
        super("init");
        this.controller = controller;
    }
}
