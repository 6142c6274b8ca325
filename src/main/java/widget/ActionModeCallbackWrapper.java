/*
 * An action-mode callback that passes each of its four calls straight to the wrapped callback and
 * returns the wrapped result unchanged. Keeping the wrapped callback in a public field lets
 * callers get the original back. The wrapper adds no behavior of its own, so wrapping it again
 * only adds another pass-through layer.
 */
package widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/** Wraps a text view's action-mode callback; each of the four callbacks goes to the wrapped one. */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
   public final ActionMode.Callback wrappedCallback;

   public ActionModeCallbackWrapper(ActionMode.Callback callback, TextView textView) {
      this.wrappedCallback = callback;
   }

   @Override
   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      return wrappedCallback.onCreateActionMode(mode, menu);
   }

   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return wrappedCallback.onPrepareActionMode(mode, menu);
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return wrappedCallback.onActionItemClicked(mode, item);
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
      wrappedCallback.onDestroyActionMode(mode);
   }
}
