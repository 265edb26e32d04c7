/*
 * When the target package loads, this installs three Xposed hooks on its classes. The first makes
 * a lookup in az return true for the key "immersive_before_marshmallow_enable". The second
 * replaces m.a's a(Window, boolean) with code that builds its own system UI flags and then calls
 * a(boolean, Window) and a(Window, int). The third hook runs after that a(Window, int) call: when
 * d() returns true, it makes the status bar transparent and adds the light navigation bar flag.
 */
package com.ixrato.hookweibo;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XC_MethodReplacement;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

public class Hook implements IXposedHookLoadPackage {

    @Override
    public void handleLoadPackage(final XC_LoadPackage.LoadPackageParam param) throws Throwable {

        // Hooks are installed only for this package; any other loaded package is left untouched.
        if ( param.packageName.equals( "com.sina.weibo" ) ) {

            XposedHelpers.findAndHookMethod(
                "com.sina.weibo.utils.az", param.classLoader, "a", String.class, "com.sina.weibo.utils.az$b",
                new XC_MethodHook() {
                    @Override
                    protected void afterHookedMethod( MethodHookParam param ) throws Throwable {
                        // This runs after the original method, so the override replaces its real
                        // result, and only for this key; other keys keep what the app computed.
                        if ( param.args[0].equals( "immersive_before_marshmallow_enable" ) ) {
                            param.setResult( true );
                        }
                    }
                }
            );

            XposedHelpers.findAndHookMethod(
                "com.sina.weibo.m.a", param.classLoader, "a", Window.class, boolean.class,
                new XC_MethodReplacement() {
                    @Override
                    protected Object replaceHookedMethod( MethodHookParam param ) throws Throwable {
                        Window window = ( Window ) param.args[0];
                        boolean isMiuiImmersive = ( Boolean ) param.args[1];
                        int ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                        // For example, true gives LAYOUT_FULLSCREEN | LIGHT_STATUS_BAR, while
                        // false leaves LAYOUT_FULLSCREEN alone.
                        if ( isMiuiImmersive ) {
                            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        }
                        XposedHelpers.callMethod( param.thisObject, "a", isMiuiImmersive, window );
                        // This call goes through the hooked a(Window, int), so the third hook also
                        // runs for it.
                        XposedHelpers.callMethod( param.thisObject, "a", window, ui );
                        return null;
                    }
                }
            );

			XposedHelpers.findAndHookMethod(
                "com.sina.weibo.m.a", param.classLoader, "a", Window.class, int.class, new XC_MethodHook() {
                    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
                    @Override
                    protected void afterHookedMethod( MethodHookParam param ) throws Throwable {
                        Window window = ( Window ) param.args[0];
                        if ( ( Boolean ) XposedHelpers.callMethod( param.thisObject, "d" ) ) {
                            window.setStatusBarColor( Color.TRANSPARENT );
                            // The new flag is ORed in, so visibility flags that are already set
                            // are kept.
                            window.getDecorView().setSystemUiVisibility( window.getDecorView()
                                                                            .getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR );
                        }
                    }
                }
            );

        }

    }

}
