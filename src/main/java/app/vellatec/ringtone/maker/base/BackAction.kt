/*
 * Function object that calls onBack on the given view model when invoked.
 */
package app.vellatec.ringtone.maker.base

class BackAction(val vm: BaseFragmentNoneVM<*>): () -> Unit {
    override fun invoke() {
        vm.onBack()
    }
}
