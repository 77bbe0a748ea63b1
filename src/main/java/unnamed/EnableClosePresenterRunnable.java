/*
 * Runnable that, when run, sets the oOOOooo flag of the given MRAIDAdPresenter to true; it never
 * clears that flag.
 */
package unnamed;

import com.vungle.warren.ui.presenter.MRAIDAdPresenter;

public final class EnableClosePresenterRunnable implements Runnable {
   public final MRAIDAdPresenter presenter;

   public EnableClosePresenterRunnable(MRAIDAdPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      this.presenter.oOOOooo = true;
   }
}
