// Stands in for the billing library's enum of the reasons a setup is logged with.
package com.google.android.gms.internal.play_billing;

public enum FailureReason {
   REASON_UNSPECIFIED,
   SERVICE_RESET_TO_NULL,
   SUBSCRIPTIONS_NOT_SUPPORTED,
   ONE_TIME_PRODUCT_NOT_SUPPORTED,
   IS_BILLING_SUPPORTED_DEAD_OBJECT_EXCEPTION,
   IS_BILLING_SUPPORTED_REMOTE_EXCEPTION,
   IS_BILLING_SUPPORTED_SECURITY_EXCEPTION,
   IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION
}
