/*
 * Backports TextView features across releases. createTextParams takes metrics parameters from
 * TextViewApi28 on P and later, and otherwise builds them from a paint copy, break strategy,
 * hyphenation frequency and a direction heuristic. The baseline setters turn a requested distance
 * into padding using font metrics, and the callback helpers wrap and unwrap ActionMode callbacks
 * by release.
 */
package compat;

import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.InputType;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import precompute.TextMetricsParams;
import textcompat.TextViewApi28;
import views.StyledTextView;
import widget.ActionModeCallbackWrapper;

public abstract class TextViewCompat {
   public static TextMetricsParams createTextParams(StyledTextView textView) {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean isPassword;
      final int breakStrategy;
      // From P on the platform supplies every parameter and the rest of this method does not run.
      if (sdkInt >= Build.VERSION_CODES.P) {
         return new TextMetricsParams(TextViewApi28.getTextMetricsParams(textView));
      } else if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
         isPassword = true;
      } else {
         isPassword = false;
      }

      // The paint is copied so the params hold their own TextPaint rather than the view's live
      // one.
      TextPaint paint = new TextPaint(textView.getPaint());
      // Default heuristic, kept when none of the rules below picks another.
      TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      breakStrategy = textView.getBreakStrategy();
      int hyphenationFrequency = textView.getHyphenationFrequency();
      // A password transformation forces left-to-right ahead of every direction setting.
      if (isPassword) {
         textDir = TextDirectionHeuristics.LTR;
      } else if (sdkInt >= Build.VERSION_CODES.P && (textView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
         // Numeric input follows the direction of the locale's digits.
         byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
         // Only a first digit whose directionality is right-to-left or right-to-left Arabic gives
         // RTL; any other digit gives LTR.
         if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
            textDir = TextDirectionHeuristics.LTR;
         } else {
            textDir = TextDirectionHeuristics.RTL;
         }
      } else {
         boolean rtlLayout;
         if (textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtlLayout = true;
         } else {
            rtlLayout = false;
         }

         // Mapping: ANY_RTL gives ANYRTL_LTR, LTR gives LTR, RTL gives RTL, LOCALE gives LOCALE,
         // FIRST_STRONG_RTL gives FIRSTSTRONG_RTL and FIRST_STRONG_LTR keeps the default; any
         // other value gives FIRSTSTRONG_RTL under an RTL layout and the default otherwise.
         int textDirection = textView.getTextDirection();
         if (textDirection != View.TEXT_DIRECTION_ANY_RTL) {
            if (textDirection != View.TEXT_DIRECTION_LTR) {
               if (textDirection != View.TEXT_DIRECTION_RTL) {
                  if (textDirection != View.TEXT_DIRECTION_LOCALE) {
                     if (textDirection != View.TEXT_DIRECTION_FIRST_STRONG_LTR) {
                        if (textDirection != View.TEXT_DIRECTION_FIRST_STRONG_RTL) {
                           if (rtlLayout) {
                              textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                           }
                        } else {
                           textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                     }
                  } else {
                     textDir = TextDirectionHeuristics.LOCALE;
                  }
               } else {
                  textDir = TextDirectionHeuristics.RTL;
               }
            } else {
               textDir = TextDirectionHeuristics.LTR;
            }
         } else {
            textDir = TextDirectionHeuristics.ANYRTL_LTR;
         }
      }

      return new TextMetricsParams(paint, textDir, breakStrategy, hyphenationFrequency);
   }

   /**
    * Negative heights throw IllegalArgumentException. Below P the top padding becomes height plus
    * the font top or ascent, which are negative: height 40 with ascent -30 gives 10. A height not
    * above that metric's magnitude leaves the padding as it was.
    */
   public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
      if (firstBaselineToTopHeight >= 0) {
         int fontMetricsTop;
         Paint.FontMetricsInt fontMetrics;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TextViewApi28.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
         } else {
            fontMetrics = textView.getPaint().getFontMetricsInt();
            if (textView.getIncludeFontPadding()) {
               fontMetricsTop = fontMetrics.top;
            } else {
               fontMetricsTop = fontMetrics.ascent;
            }

            if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
               textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + fontMetricsTop, textView.getPaddingRight(), textView.getPaddingBottom());
            }
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Same on every release: negative heights throw, and the bottom padding becomes height minus
    * the font bottom or descent, so 20 with a descent of 8 gives 12; a smaller or equal height
    * leaves it unchanged.
    */
   public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
      if (lastBaselineToBottomHeight >= 0) {
         Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
         int fontMetricsBottom;
         if (textView.getIncludeFontPadding()) {
            fontMetricsBottom = fontMetrics.bottom;
         } else {
            fontMetricsBottom = fontMetrics.descent;
         }

         if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - fontMetricsBottom);
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Returns the inner callback only for a wrapper on O or later; any other callback comes back as
    * given.
    */
   public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
      return callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? ((ActionModeCallbackWrapper)callback).wrappedCallback : callback;
   }

   /**
    * Wraps only on API 26 and 27, never wraps a wrapper again, and returns null or any callback on
    * other levels unchanged.
    */
   public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
      ActionMode.Callback result = callback;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            if (!(callback instanceof ActionModeCallbackWrapper)) {
               if (callback != null) {
                  result = new ActionModeCallbackWrapper(callback, textView);
               }
            }
         }
      }

      return result;
   }
}
