/*
 * Checks that the module hooks only Weibo: after it loads Weibo, the stubbed feature switch reads
 * true, and the immersive helper sets a transparent status bar and its visibility flags.
 */
package com.ixrato.hookweibo;

import static de.robv.android.xposed.XposedHelpers.callMethod;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import android.graphics.Color;
import android.view.Window;
import com.sina.weibo.m.a;
import com.sina.weibo.utils.az;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import org.junit.Test;

public class HookTest {

    @Test
    public void hooksWeiboOnly() throws Throwable {
        var param = new XC_LoadPackage.LoadPackageParam();
        // No class loader is set, so this call passes only if Hook leaves other packages alone.
        param.packageName = "com.android.settings";
        new Hook().handleLoadPackage( param );
        param.packageName = "com.sina.weibo";
        param.classLoader = getClass().getClassLoader();
        new Hook().handleLoadPackage( param );
        // The stub returns false, so true shows that the hook took its place.
        assertEquals( true, callMethod( new az(), "a", "immersive_before_marshmallow_enable", new az.b() ) );
        Window window = mock( Window.class, RETURNS_DEEP_STUBS );
        callMethod( new a(), "a", window, true );
        verify( window.getDecorView() ).setSystemUiVisibility( 1024 | 8192 );
        verify( window ).setStatusBarColor( Color.TRANSPARENT );
        verify( window.getDecorView() ).setSystemUiVisibility( 0x10 );
    }

}
