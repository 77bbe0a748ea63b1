package app.vellatec.ringtone.maker.ui.homeoutput.fragment

import android.os.Bundle
import android.widget.Toast
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.utils.gone
import app.vellatec.ringtone.maker.utils.visible

class FileAudioFragment : BaseMediaFragment() {

    override fun type(): Int = 2

    override fun initView() {
        super.initView()
        isCreate()
    }

    override fun loadDataAndSetupView() {
        isDataLoaded = true
        val context = mainFragment
        // Kept in idTextDes as well, so the empty-state text can be looked up again later.
        idTextDes = R.string.no_audio
        viewModel.loadAudio()
        // If mainFragment is null, getString is skipped and the empty-state text is set to null.
        binding.tvDesNoData.text = context?.getString(idTextDes)
    }

    override fun onFileChange(typeFile: BaseMedia.Type) {
        super.onFileChange(typeFile)
        // Changes to other media types still reach the base class but cause no reload here, and no
        // spinner is shown for them.
        if (typeFile == BaseMedia.Type.AUDIO) {
            binding.progressFileMedia.visible()
            viewModel.loadAudio()
        }
    }

    override fun selectData(bundle: Bundle) {
        super.selectData(bundle)
        replaceFragment(R.id.playAudioFragment, bundle)
    }

    override fun shareFile(media: List<BaseMedia>) {
        super.shareFile(media)
        // The callback gets a success flag: the spinner is hidden in both cases, and a toast
        // appears only when sharing failed.
        shareFile(media, "audio/*") {
            binding.progressFileMedia.gone()

            if (!it) context?.let {
                Toast.makeText(it, it.getString(R.string.file_sharing_error), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
