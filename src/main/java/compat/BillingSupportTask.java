/*
 * Runs one action chosen by kind: kinds 0 and any unlisted value look up a version by name, 1
 * reads a Uri, 2 runs a Runnable, 3 returns view signals, and 4 checks whether the bound billing
 * service supports purchases. That check reads the client's state and service under client.lock,
 * then probes levels 25 down to 3 for subscriptions and then for one-time products, storing
 * support flags on the client. It reports OK, BILLING_UNAVAILABLE or a service error through the
 * connection, and logs a setup event on success.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import adutil.AdUtil;
import billing.BillingClientCore;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.ExceptionDetails;
import binder.BaseProxy;
import com.google.android.gms.internal.play_billing.ApiResponseEvent;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.ConnectionDetails;
import com.google.android.gms.internal.play_billing.ConnectionDetailsBuilder;
import com.google.android.gms.internal.play_billing.FailureReason;
import com.google.android.gms.internal.play_billing.IInAppBillingService;
import com.google.android.gms.internal.play_billing.InAppBillingServiceProxy;
import com.google.android.gms.internal.play_billing.MessageBuilder;
import com.google.android.gms.internal.play_billing.ResponseStatus;
import com.google.android.gms.internal.play_billing.SetupSuccessEvent;
import sdk.SdkModule;
import signals.ViewSignalsSource;
import versions.VersionLookup;

public final class BillingSupportTask implements Callable {
   /**
    * Selects the branch of call(): 0 to 4 have their own cases and every other value falls to
    * default, which expects an SdkModule payload.
    */
   public final int kind;
   public final Object payload;

   public BillingSupportTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         // Case 0 and default both resolve a name through VersionLookup.INSTANCE and differ only
         // in whether the payload is an SdkComponent or an SdkModule.
         case 0: {
            SdkComponent component = (SdkComponent)this.payload;
            return VersionLookup.INSTANCE.lookup(component.name);
         }
         case 1: {
            return AdUtil.readUri((Uri)this.payload);
         }
         // The Runnable runs on whatever thread invokes call(), and the task's result is null.
         case 2:
            ((Runnable)this.payload).run();
            return null;
         case 3:
            return ((ViewSignalsSource)this.payload).getViewSignals();
         case 4: {
            BillingConnection connection = (BillingConnection)this.payload;
            BillingClientCore client = connection.client;
            boolean wasConnecting;
            // State 3 ends the task at once with null and no callback. wasConnecting is read in
            // the same locked block, so both see one state; it later picks the success event and
            // is passed to setupDuration and logSetupFailure.
            synchronized(client.lock) {
               if (client.state == 3) {
                  return null;
               }

               wasConnecting = client.state == 1;
            }

            Bundle extraParams;
            if (!TextUtils.isEmpty(null)) {
               extraParams = new Bundle();
               extraParams.putString("accountName", null);
               BillingHelper.putClientInfo(client.featureConfig, extraParams, client.clientVersion, client.clientSessionId);
            } else {
               extraParams = null;
            }

            // Changed only when the subscription or one-time search fails, and reported only on
            // the BILLING_UNAVAILABLE path.
            FailureReason reason = FailureReason.REASON_UNSPECIFIED;
            IInAppBillingService service;
            // The service reference is copied under the lock and then used outside it, so the
            // binder calls below do not hold client.lock.
            synchronized(client.lock) {
               service = client.service;
            }

            // With no bound service the client drops to state 0, the failure is logged as
            // SERVICE_RESET_TO_NULL and the listener gets SERVICE_DISCONNECTED.
            if (service == null) {
               BillingClientCore current = connection.client;
               current.setState(0);
               BillingOutcome disconnected = BillingResults.SERVICE_DISCONNECTED;
               current.logConnectionFailure(FailureReason.SERVICE_RESET_TO_NULL, disconnected);
               connection.notifySetupFinished(disconnected);
            } else {
               BillingClientCore current = connection.client;
               String packageName = current.context.getPackageName();
               int responseCode = 3;
               int subsApiLevel = 25;
               try {
                  // Find the highest API level that supports subscriptions, from 25 down to 3.
                  while(true) {
                     // Falling below 3 means no level answered 0; resetting to 0 makes both
                     // subscription flags false.
                     if (subsApiLevel < 3) {
                        subsApiLevel = 0;
                        break;
                     }

                     if (extraParams == null) {
                        // The parcel carries the level, the package name and the product type and
                        // goes out as transaction 1; the first int of the reply is the response
                        // code, and the reply is recycled as soon as it is read.
                        BaseProxy proxy = (InAppBillingServiceProxy)service;
                        Parcel data = proxy.obtainParcel();
                        data.writeInt(subsApiLevel);
                        data.writeString(packageName);
                        data.writeString("subs");
                        Parcel reply = proxy.transact(1, data);
                        responseCode = reply.readInt();
                        reply.recycle();
                     } else {
                        responseCode = service.isBillingSupportedExtraParams(subsApiLevel, packageName, "subs", extraParams);
                     }

                     if (responseCode == 0) {
                        BillingHelper.logVerbose("BillingClient", "highestLevelSupportedForSubs: " + subsApiLevel);
                        break;
                     }

                     --subsApiLevel;
                  }

                  // For example, a first 0 answer at level 4 sets subscriptionsSupported but not
                  // subscriptionsUpdateSupported, level 7 sets both, and the 0 left by a failed
                  // search sets neither.
                  current.subscriptionsUpdateSupported = subsApiLevel >= 5;
                  current.subscriptionsSupported = subsApiLevel >= 3;
                  if (subsApiLevel < 3) {
                     reason = FailureReason.SUBSCRIPTIONS_NOT_SUPPORTED;
                     BillingHelper.logVerbose("BillingClient", "In-app billing API does not support subscription on this device.");
                  }

                  // Same search for one-time products.
                  for (int level = 25; level >= 3; --level) {
                     if (extraParams == null) {
                        BaseProxy proxy = (InAppBillingServiceProxy)service;
                        Parcel data = proxy.obtainParcel();
                        data.writeInt(level);
                        data.writeString(packageName);
                        data.writeString("inapp");
                        Parcel reply = proxy.transact(1, data);
                        responseCode = reply.readInt();
                        reply.recycle();
                     } else {
                        responseCode = service.isBillingSupportedExtraParams(level, packageName, "inapp", extraParams);
                     }

                     if (responseCode == 0) {
                        current.inAppApiLevel = level;
                        BillingHelper.logVerbose("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                        break;
                     }
                  }

                  BillingClientCore.applyInAppApiLevel(current, current.inAppApiLevel);
                  if (current.inAppApiLevel < 3) {
                     reason = FailureReason.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                     BillingHelper.logWarn("BillingClient", "In-app billing API version 3 is not supported on this device.");
                  }

                  // responseCode here is the last one-time-product answer, so the success check
                  // below looks only at that search, not at the subscription one.
                  BillingClientCore.applyResponseCode(current, responseCode);
               } catch (Exception e) {
                  BillingHelper.logWarn("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                  // DeadObjectException extends RemoteException, so it is tested first; tested
                  // later it would be classed as a plain remote exception.
                  boolean deadObject = e instanceof DeadObjectException;
                  FailureReason failureReason;
                  if (deadObject) {
                     failureReason = FailureReason.IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION;
                  } else if (e instanceof RemoteException) {
                     failureReason = FailureReason.IS_BILLING_SUPPORTED_REMOTE_EXCEPTION;
                  } else if (e instanceof SecurityException) {
                     failureReason = FailureReason.IS_BILLING_SUPPORTED_SECURITY_EXCEPTION;
                  } else {
                     failureReason = FailureReason.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION;
                  }

                  String details = failureReason.equals(FailureReason.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION)
                        ? ExceptionDetails.describe(e) : null;
                  connection.client.setState(0);
                  // The same outcome, SERVICE_DISCONNECTED for a dead binder and
                  // SERVICE_UNAVAILABLE otherwise, is logged and then delivered after the state
                  // drops to 0; only the catch-all case carries exception details.
                  connection.logSetupFailure(deadObject ? BillingResults.SERVICE_DISCONNECTED : BillingResults.SERVICE_UNAVAILABLE, failureReason, details, wasConnecting);
                  connection.notifySetupFinished(deadObject ? BillingResults.SERVICE_DISCONNECTED : BillingResults.SERVICE_UNAVAILABLE);
                  return null;
               }

               // For example, subscriptions answering 0 at level 9 while no one-time level answers
               // 0 leaves a non-zero code, so setup reports BILLING_UNAVAILABLE.
               if (responseCode != 0) {
                  BillingOutcome unavailable = BillingResults.BILLING_UNAVAILABLE;
                  connection.logSetupFailure(unavailable, reason, null, wasConnecting);
                  connection.notifySetupFinished(unavailable);
               } else {
                  // Logging sits in its own catch of Throwable, so a failure while building or
                  // sending the event is only warned about and the OK notification still goes out.
                  try {
                     Long duration = connection.setupDuration(wasConnecting);
                     // A setup that started in state 1 is logged as an ApiResponseEvent of type 6
                     // with ConnectionDetails through logApiResponse; any other is logged as a
                     // SetupSuccessEvent with response code 0 through billingLogger.
                     if (wasConnecting) {
                        MessageBuilder eventBuilder = ApiResponseEvent.newBuilder();
                        eventBuilder.copyOnWrite();
                        ApiResponseEvent.setEventType((ApiResponseEvent)eventBuilder.instance, 6);
                        ConnectionDetailsBuilder detailsBuilder = ConnectionDetails.newBuilder();
                        detailsBuilder.setFlag(false);
                        // The duration field is cleared and set only when setupDuration returned a
                        // value, so an unknown duration leaves it absent rather than zero.
                        detailsBuilder.clearDurationMillis();
                        if (duration != null) {
                           detailsBuilder.copyOnWrite();
                           ConnectionDetails.setDurationMillis((ConnectionDetails)detailsBuilder.instance, duration);
                        }

                        eventBuilder.copyOnWrite();
                        ApiResponseEvent.setDetails((ApiResponseEvent)eventBuilder.instance, (ConnectionDetails)detailsBuilder.build());
                        connection.client.logApiResponse((ApiResponseEvent)eventBuilder.build());
                     } else {
                        MessageBuilder eventBuilder = SetupSuccessEvent.newBuilder();
                        MessageBuilder statusBuilder = ResponseStatus.newBuilder();
                        statusBuilder.copyOnWrite();
                        ResponseStatus.setResponseCode((ResponseStatus)statusBuilder.instance, 0);
                        eventBuilder.copyOnWrite();
                        SetupSuccessEvent.setStatus((SetupSuccessEvent)eventBuilder.instance, (ResponseStatus)statusBuilder.build());
                        if (duration != null) {
                           eventBuilder.copyOnWrite();
                           SetupSuccessEvent.setDurationMillis((SetupSuccessEvent)eventBuilder.instance, duration);
                        }

                        connection.client.billingLogger.log((SetupSuccessEvent)eventBuilder.build());
                     }
                  } catch (Throwable e) {
                     BillingHelper.logWarn("BillingClient", "Unable to log.", e);
                  }

                  connection.notifySetupFinished(BillingResults.OK);
               }
            }

            // Kind 4 always returns null; its outcome reaches the caller only through the
            // connection's callbacks.
            return null;
         }
         default: {
            SdkModule sdkModule = (SdkModule)this.payload;
            return VersionLookup.INSTANCE.lookup(sdkModule.name);
         }
      }
   }
}
