// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.util.SuyiPackageStrategy): the package name to report. It is read
// from the base context, so an Application whose getPackageName() calls this does not call itself.
package cn.admobiletop.adsuyi.util;

import android.content.Context;
import android.content.ContextWrapper;

public class SuyiPackageStrategy {
    public static String getSuyiPackageName(Context context) {
        Context base = context;
        while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        // A wrapper not yet attached to its base has no package name to give.
        return base instanceof ContextWrapper ? null : base.getPackageName();
    }
}
