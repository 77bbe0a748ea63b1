/*
 * Koin definition lambda that builds MainViewModel from the scope's Application and ignores the
 * definition parameters.
 */
package app.vellatec.ringtone.maker.base

import android.app.Application
import app.vellatec.ringtone.maker.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MainViewModelDefinition: Function2<Scope, ParametersHolder, MainViewModel>  ={ scope, definitionParameters ->
    MainViewModel(scope.get<Application>())
}
