package ads;

import adutil.AdUtil;

/** The ads services of the process. */
public final class AdServices {
   public static final AdServices instance = new AdServices();
   public final AdUtil adUtil = new AdUtil();
}
