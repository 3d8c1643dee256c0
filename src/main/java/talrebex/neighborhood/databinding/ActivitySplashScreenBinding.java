/*
 * Holds the splash screen's single skip button in a final field. The protected constructor sets
 * that field once, right after the base binding is initialised.
 */
package talrebex.neighborhood.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView skipButton;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
  }
}
