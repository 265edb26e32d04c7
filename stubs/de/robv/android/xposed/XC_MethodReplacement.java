// Stand-in for Xposed: a hook run in place of a method.
package de.robv.android.xposed;

public abstract class XC_MethodReplacement extends XC_MethodHook {

    protected abstract Object replaceHookedMethod( MethodHookParam param ) throws Throwable;

}
