/*
 * Abstract contract with no state or shared logic: subclasses supply filter wrapping,
 * transformation-method wrapping, an enabled flag with its getter and setter, and all-caps
 * handling.
 */
package compat;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextViewEmojiHelper {
   public abstract InputFilter[] wrapFilters(InputFilter[] filters);

   public abstract boolean isEnabled();

   public abstract void setEnabled(boolean enabled);

   public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

   public abstract void setAllCaps(boolean allCaps);
}
