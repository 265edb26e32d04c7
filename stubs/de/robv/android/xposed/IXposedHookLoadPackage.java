// Stand-in for Xposed: what a module implements.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {

    void handleLoadPackage( XC_LoadPackage.LoadPackageParam param ) throws Throwable;

}
