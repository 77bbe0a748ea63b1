/*
 * Koin definition lambda that builds AppPreference from the Context it resolves from the given
 * scope.
 */
package app.vellatec.ringtone.maker.base

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AppPreferenceDefinition: Function2<Scope, ParametersHolder, AppPreference> ={ scope, definitionParameters ->
    AppPreference(
        scope.get<Context>()
    )
}
