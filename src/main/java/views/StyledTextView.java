/*
 * A plain TextView subclass with only the context constructor.
 */
package views;

import android.content.Context;
import android.widget.TextView;

/** The TextView whose text metrics TextViewCompat reads. */
public class StyledTextView extends TextView {
   public StyledTextView(Context context) {
      super(context);
   }
}
