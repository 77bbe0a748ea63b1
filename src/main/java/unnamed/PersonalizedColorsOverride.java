/*
 * Applies the Material3 personalized colors theme overlay when the support check passes for the
 * given color map. It either themes the context in place or returns a wrapped context.
 * InstanceHolder creates the single instance on first access, on API R and above.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.R;
import com.google.android.material.color.ColorResourcesOverride;
import com.google.android.material.color.ThemeUtils;

import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.R)
public final class PersonalizedColorsOverride implements ColorResourcesOverride {

  public static final class InstanceHolder {

    @NonNull
    public static final PersonalizedColorsOverride INSTANCE = new PersonalizedColorsOverride();
  }

  @Override // com.google.android.material.color.ColorResourcesOverride
  public boolean applyIfPossible(@NonNull Context context, @NonNull Map<Integer, Integer> map) {
    // The check runs first; the overlay is applied only when it passes, and the result reports
    // whether it was applied.
    boolean isAvailable = PersonalizedColorsSupport.isAvailable(context, map);
    if (isAvailable) {
      ThemeUtils.applyThemeOverlay(context, R.style.ThemeOverlay_Material3_PersonalizedColors);
    }
    return isAvailable;
  }

  @Override // com.google.android.material.color.ColorResourcesOverride
  @NonNull
  public Context wrapContextIfPossible(@NonNull Context context, @NonNull Map<Integer, Integer> map) {
    ContextThemeWrapper context2 = new ContextThemeWrapper(context, R.style.ThemeOverlay_Material3_PersonalizedColors);
    // This must run before the check reads resources through the wrapper, because
    // applyOverrideConfiguration cannot be called once the wrapper's resources exist.
    context2.applyOverrideConfiguration(new Configuration());
    // If the check fails, the wrapper is dropped and the original context is returned.
    return PersonalizedColorsSupport.isAvailable(context2, map) ? context2 : context;
  }
}
