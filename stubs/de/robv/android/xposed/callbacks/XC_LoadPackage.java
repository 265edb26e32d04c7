// Stand-in for Xposed: what it hands a module about the app it loads.
package de.robv.android.xposed.callbacks;

public class XC_LoadPackage {

    public static class LoadPackageParam {

        public String packageName;
        public ClassLoader classLoader;

    }

}
