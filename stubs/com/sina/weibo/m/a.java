// Stand-in for Weibo: its immersive status bar helper.
package com.sina.weibo.m;

import android.view.Window;

public class a {

    public void a( Window window, boolean isMiuiImmersive ) {
    }

    public void a( boolean isMiuiImmersive, Window window ) {
    }

    public void a( Window window, int ui ) {
        window.getDecorView().setSystemUiVisibility( ui );
    }

    public boolean d() {
        return true;
    }

}
