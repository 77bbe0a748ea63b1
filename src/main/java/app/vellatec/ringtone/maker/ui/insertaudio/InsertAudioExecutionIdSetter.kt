/*
 * Writes the execution id passed to this callback into the insert audio fragment's executionId.
 */
package app.vellatec.ringtone.maker.ui.insertaudio

internal class InsertAudioExecutionIdSetter(
    private val fragment: InsertAudioFragment,
) : Function1<Long, Unit> {

    override operator fun invoke(executionId: Long) {
        fragment.executionId = executionId
    }
}
