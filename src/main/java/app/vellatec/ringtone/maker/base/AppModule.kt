/*
 * Declares two Koin modules, each registering one shared singleton built through its constructor.
 */
package app.vellatec.ringtone.maker.base

import app.vellatec.ringtone.maker.MainViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val appPreferenceModule = module {
    singleOf(::AppPreference)
}

val mainViewModel = module {
    singleOf(::MainViewModel)
}
