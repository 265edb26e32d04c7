// Stand-in for Xposed: a hook run after a method.
package de.robv.android.xposed;

public abstract class XC_MethodHook {

    protected void afterHookedMethod( MethodHookParam param ) throws Throwable {
    }

    public static class MethodHookParam {

        public Object thisObject;
        public Object[] args;
        Object result;

        /**
         * Only stores the value; Xposed's setResult also clears any pending throwable.
         */
        public void setResult( Object result ) {
            this.result = result;
        }

    }

}
