/*
 * Exercises static compat helpers under Robolectric, several of them at a faked SDK level set
 * through atSdk. The first group covers encoder classes that register their field descriptors when
 * loaded. The next covers key-based lookup, removal and joining of execution-context elements, and
 * the bit-level significand of a double. The rest cover edge-effect pulls, a persisted ML SDK
 * instance id, text-layout parameters and baseline padding taken from a text view, and action-mode
 * callback wrapping. A single StyledTextView per test instance carries the view state that the
 * text helpers read.
 */
package compat;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.TextDirectionHeuristics;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.EdgeEffect;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;
import encoders.FieldProperties;
import encoding.EncoderContext;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import registry.DescriptorRegistry;
import views.StyledTextView;
import widget.ActionModeCallbackWrapper;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
   private final Context context = RuntimeEnvironment.getApplication();
   /**
    * JUnit creates a new test instance for each test method, so padding, spacing and direction set
    * on this view never leak between tests.
    */
   private final StyledTextView view = new StyledTextView(context);

   /**
    * Overwrites Build.VERSION.SDK_INT by reflection so that version-gated branches run. The
    * finally block restores the saved level even when an assertion inside fails, so the code after
    * the call always sees the real level.
    */
   private static void atSdk(int sdk, Runnable body) {
      int saved = Build.VERSION.SDK_INT;
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      try {
         body.run();
      } finally {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
      }
   }

   @Test
   public void encodersRegisterOneDefaultTagPerFieldAndRefuseValues() throws Exception {
      String[] encoders = {"ClientInfo", "LogEvent", "SdkInfo", "SingleField", "TimeWindow", "TwoField"};
      // Number of fields, and so of tags, that each encoder above registers; for example, LogEvent
      // with 2 must add tags 1 and 2.
      int[] tagCounts = {4, 2, 3, 1, 4, 2};
      for (int i = 0; i < encoders.length; i++) {
         // The registry is shared and only grows, so each encoder's share is measured as the
         // growth past this count.
         int before = DescriptorRegistry.registered().size();
         // Passing true for initialisation runs the encoder's static initialiser, which is where
         // its descriptors get registered.
         Class.forName("compat." + encoders[i] + "Encoder", true, getClass().getClassLoader());
         List<FieldProperties<?>> registered = DescriptorRegistry.registered();
         assertEquals(encoders[i], before + tagCounts[i], registered.size());
         for (int tag = 1; tag <= tagCounts[i]; tag++) {
            // Descriptors are appended in tag order; with 10 entries before, tag 3 sits at index
            // 12.
            FieldProperties<?> descriptor = registered.get(before + tag - 1);
            assertEquals(ProtoTag.class, descriptor.type);
            assertEquals(tag, ((ProtoTag) descriptor.value).tag());
            assertEquals(NumberEncoding.DEFAULT, ((ProtoTag) descriptor.value).encoding());
         }
      }
      EncoderContext encoderContext = new EncoderContext() {};
      // The encoder refuses any value it is handed: null fails with NullPointerException, and an
      // object of the wrong type fails with ClassCastException.
      assertThrows(NullPointerException.class, () -> ClientInfoEncoder.INSTANCE.encode(null, encoderContext));
      assertThrows(ClassCastException.class, () -> ClientInfoEncoder.INSTANCE.encode("value", encoderContext));
   }

   @Test
   public void contextElementsAreFoundRemovedAndJoinedByKey() {
      // Anonymous keys differ by identity only, and each element is a lambda that returns its own
      // key.
      ContextKey keyA = new ContextKey() {};
      ContextKey keyB = new ContextKey() {};
      ContextElement elementA = () -> keyA;
      ContextElement elementB = () -> keyB;
      assertSame(elementA, CoroutineContextUtils.getElement(elementA, keyA));
      assertNull(CoroutineContextUtils.getElement(elementA, keyB));
      // Removing the only element's key yields the shared empty context. Removing any other key
      // returns the element itself, and adding the empty context changes nothing.
      assertSame(EmptyExecutionContext.INSTANCE, CoroutineContextUtils.minusKey(elementA, keyA));
      assertSame(elementA, CoroutineContextUtils.minusKey(elementA, keyB));
      assertSame(elementA, CoroutineContextUtils.plus(elementA, EmptyExecutionContext.INSTANCE));

      ExecutionContext both = CoroutineContextUtils.plus(elementA, elementB);
      // The fold starts from an empty string and visits the elements in the order they were added,
      // giving "AB". Removing one key from the pair leaves the other element alone, not a
      // one-element pair.
      assertEquals("AB", both.fold("", (names, element) -> names + (element == elementA ? "A" : "B")));
      assertSame(elementB, both.minusKey(keyA));
      assertSame(elementA, both.minusKey(keyB));
      ContextElement otherA = () -> keyA;
      // Adding an element whose key is already present replaces the old element, so the result is
      // the new element by itself.
      assertSame(otherA, CoroutineContextUtils.plus(elementA, otherA));

      // A null key or a null context throws NullPointerException, and the message names the
      // offending parameter.
      assertTrue(assertThrows(NullPointerException.class, () -> CoroutineContextUtils.getElement(elementA, null)).getMessage().contains("key"));
      assertTrue(assertThrows(NullPointerException.class, () -> CoroutineContextUtils.plus(elementA, null)).getMessage().contains("context"));
   }

   @Test
   public void doubleSignificandAndFiniteTest() {
      // 1.0 stores a zero mantissa with a normal exponent, so adding the implicit bit gives 1 <<
      // 52. Double.MIN_VALUE is subnormal with a stored mantissa of 1, and the expected 2 shows
      // that subnormal mantissas are shifted left by one.
      assertEquals(1L << 52, DoubleBits.doubleToSignificand(1.0));
      assertEquals(2L, DoubleBits.doubleToSignificand(Double.MIN_VALUE));
      assertThrows(IllegalArgumentException.class, () -> DoubleBits.doubleToSignificand(Double.POSITIVE_INFINITY));
      assertThrows(IllegalArgumentException.class, () -> DoubleBits.doubleToSignificand(Double.NaN));
      assertTrue(DoubleBits.isFinite(0.0));
      assertFalse(DoubleBits.isFinite(Double.NaN));
   }

   @Test
   public void edgeEffectPullsThroughThePlatformFromApi31() {
      // Robolectric's edge effects report no distance, so this one reports its own.
      EdgeEffect edgeEffect = new EdgeEffect(context) {
         @Override public float onPullDistance(float deltaDistance, float displacement) { return deltaDistance / 4; }
         @Override public float getDistance() { return 0.75F; }
      };
      // At the level the test runs at, onPull must use the platform pull, so the effect's own
      // answer comes back: 1.0 / 4 = 0.25.
      assertEquals(0.25F, EdgeEffectCompat.onPull(edgeEffect, 1.0F, 0.5F), 0F);
      assertEquals(0.75F, EdgeEffectCompat.getDistance(edgeEffect), 0F);
      // At 30, the helper must skip the platform pull and distance. It returns the delta 1.0
      // unchanged and a distance of 0, whatever the effect reports.
      atSdk(30, () -> {
         assertEquals(1.0F, EdgeEffectCompat.onPull(edgeEffect, 1.0F, 0.5F), 0F);
         assertEquals(0F, EdgeEffectCompat.getDistance(edgeEffect), 0F);
      });
   }

   @Test
   public void mlSdkInstanceIdIsKeptForEveryCallAndKind() throws Exception {
      SharedPrefManager manager = new SharedPrefManager(context);
      // The first call creates a non-empty id. Calls of either kind, and calls through a second
      // manager on the same context, must all give that same id, so the id outlives a single
      // manager instance.
      String id = (String) new MlSdkInstanceIdTask(manager, 0).call();
      assertFalse(id.isEmpty());
      assertEquals(id, new MlSdkInstanceIdTask(manager, 0).call());
      assertEquals(id, new MlSdkInstanceIdTask(manager, 1).call());
      assertEquals(id, new MlSdkInstanceIdTask(new SharedPrefManager(context), 0).call());
   }

   @Test
   public void textParamsComeFromTheViewOrBelowApi28AreBuiltByHand() {
      // Robolectric's Paint copy drops the text size: the copy is checked by letter spacing.
      view.setLetterSpacing(0.5F);
      view.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
      view.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL);
      // The parameters copy the paint, break strategy and hyphenation frequency straight from the
      // view.
      precompute.TextMetricsParams params = TextViewCompat.createTextParams(view);
      assertEquals(0.5F, params.paint.getLetterSpacing(), 0F);
      assertEquals(Layout.BREAK_STRATEGY_BALANCED, params.breakStrategy);
      assertEquals(Layout.HYPHENATION_FREQUENCY_FULL, params.hyphenationFrequency);

      // A view resolves its text direction only in an app that declares RTL support.
      context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
      // Below 28 the direction is derived by hand: an RTL text direction gives the RTL heuristic,
      // but a password transformation forces LTR.
      atSdk(27, () -> {
         view.setTextDirection(View.TEXT_DIRECTION_RTL);
         assertSame(TextDirectionHeuristics.RTL, TextViewCompat.createTextParams(view).textDirection);
         view.setTransformationMethod(PasswordTransformationMethod.getInstance());
         assertSame(TextDirectionHeuristics.LTR, TextViewCompat.createTextParams(view).textDirection);
      });
   }

   @Test
   public void baselineHeightsSetPaddingFromTheFontMetrics() {
      Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
      // For example, with a top of -30 the first baseline at 100 needs 70 of top padding, and with
      // a descent of 8 the last baseline needs 92 of bottom padding. Top and bottom are used when
      // font padding is included; otherwise ascent and descent are used.
      for (boolean includeFontPadding : new boolean[] {true, false}) {
         view.setIncludeFontPadding(includeFontPadding);
         // The first-baseline helper is driven down its pre-28 path, while the last-baseline
         // helper runs at the normal level.
         atSdk(27, () -> TextViewCompat.setFirstBaselineToTopHeight(view, 100));
         TextViewCompat.setLastBaselineToBottomHeight(view, 100);
         assertEquals(100 + (includeFontPadding ? metrics.top : metrics.ascent), view.getPaddingTop());
         assertEquals(100 - (includeFontPadding ? metrics.bottom : metrics.descent), view.getPaddingBottom());
      }
      // The loop's last pass turned font padding off, so the font's own extent is its ascent and
      // descent. Asking for exactly that extent must leave the padding at 2 and 4, because the
      // helpers only change padding when the height exceeds the font's extent.
      view.setPadding(1, 2, 3, 4);
      atSdk(27, () -> TextViewCompat.setFirstBaselineToTopHeight(view, -metrics.ascent));
      TextViewCompat.setLastBaselineToBottomHeight(view, metrics.descent);
      assertEquals(2, view.getPaddingTop());
      assertEquals(4, view.getPaddingBottom());
      // Negative heights are refused before any padding is touched.
      assertThrows(IllegalArgumentException.class, () -> TextViewCompat.setFirstBaselineToTopHeight(view, -1));
      assertThrows(IllegalArgumentException.class, () -> TextViewCompat.setLastBaselineToBottomHeight(view, -1));
   }

   @Test
   public void callbacksAreWrappedOnlyOnApi26And27() {
      // Builds a proxy callback whose every method returns null; no real callback class is needed.
      ActionMode.Callback callback = (ActionMode.Callback) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {ActionMode.Callback.class}, (proxy, method, args) -> null);
      // At the level the test runs at, the callback comes back unwrapped.
      assertSame(callback, TextViewCompat.wrapCallback(callback, view));
      atSdk(27, () -> {
         // At 27 the callback is wrapped once; an already wrapped callback is not wrapped again,
         // null stays null, and unwrapping returns the original.
         ActionMode.Callback wrapped = TextViewCompat.wrapCallback(callback, view);
         assertTrue(wrapped instanceof ActionModeCallbackWrapper);
         assertSame(wrapped, TextViewCompat.wrapCallback(wrapped, view));
         assertNull(TextViewCompat.wrapCallback(null, view));
         assertSame(callback, TextViewCompat.unwrapCallback(wrapped));
      });
   }
}
