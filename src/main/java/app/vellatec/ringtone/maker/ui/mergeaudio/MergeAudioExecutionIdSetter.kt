/*
 * Writes the execution id passed to this callback into the merge audio fragment's executionId.
 */
package app.vellatec.ringtone.maker.ui.mergeaudio

internal class MergeAudioExecutionIdSetter(
    private val fragment: MergeAudioFragment,
) : Function1<Long, Unit> {

    override operator fun invoke(executionId: Long) {
        fragment.executionId = executionId
    }
}
