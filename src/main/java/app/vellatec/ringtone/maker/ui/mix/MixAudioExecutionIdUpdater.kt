/*
 * Stores each execution id it is called with in the given fragment's executionId field.
 */
package app.vellatec.ringtone.maker.ui.mix

class MixAudioExecutionIdUpdater(private val fragment: MixAudioFragment) : (Long) -> Unit {
    override fun invoke(executionId: Long) {
        fragment.executionId = executionId
    }
}
