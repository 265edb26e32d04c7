// Stand-in for Weibo: its feature switches, all off.
package com.sina.weibo.utils;

public class az {

    public static class b {
    }

    public boolean a( String key, b source ) {
        return false;
    }

}
