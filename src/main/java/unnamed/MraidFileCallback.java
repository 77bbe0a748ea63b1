/*
 * Handles the result of an asynchronous check for a local MRAID file. If the file exists, the
 * presenter's view shows it, and the advertisement's asset-download state is copied into the
 * report and saved. If the file is missing, the presenter gets two errors and its view is closed.
 */
package unnamed;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.utility.AsyncFileUtils;

import java.io.File;

public final class MraidFileCallback implements AsyncFileUtils.FileExistCallback {

    public final MRAIDAdPresenter presenter;
    public final File file;

    public MraidFileCallback(MRAIDAdPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public final void status(boolean result) {
        MRAIDAdPresenter mraidAdPresenter = presenter;
        if (!result) {
            // For a missing file, VungleException codes 27 and then 10 go to the presenter's
            // Ooooooo method before the close.
            mraidAdPresenter.Ooooooo(new VungleException(27));
            mraidAdPresenter.Ooooooo(new VungleException(10));
            mraidAdPresenter.OoOOooo.close();
            return;
        }

        mraidAdPresenter.OoOOooo.showWebsite("file://" + file.getPath());
        Repository repository = mraidAdPresenter.OOoOooo;
        Advertisement advertisement = (Advertisement) repository.load(mraidAdPresenter.OOOoooo.getId(), Advertisement.class).get();
        // A missing stored advertisement or a null report ends the call without saving anything.
        if (advertisement == null) {
            return;
        }
        Report report = mraidAdPresenter.oooOooo;
        if (report == null) {
            return;
        }
        report.setAllAssetDownloaded(advertisement.assetsFullyDownloaded);

        repository.save(mraidAdPresenter.oooOooo, mraidAdPresenter.OOooOoo, false);
    }
}
