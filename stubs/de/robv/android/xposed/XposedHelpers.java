// Stand-in for Xposed: keeps hooks and runs them on calls through callMethod.
package de.robv.android.xposed;

import java.lang.reflect.Method;
import java.util.HashMap;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class XposedHelpers {

    private static final HashMap<Method, XC_MethodHook> hooks = new HashMap<>();

    public static void findAndHookMethod( String className, ClassLoader classLoader, String methodName,
            Object... parameterTypesAndCallback ) throws Exception {
        int n = parameterTypesAndCallback.length - 1;
        Class<?>[] types = new Class<?>[ n ];
        for ( int i = 0; i < n; i++ ) {
            Object type = parameterTypesAndCallback[i];
            types[i] = type instanceof Class<?> c ? c : classLoader.loadClass( ( String ) type );
        }
        hooks.put( classLoader.loadClass( className ).getMethod( methodName, types ),
            ( XC_MethodHook ) parameterTypesAndCallback[n] );
    }

    public static Object callMethod( Object obj, String methodName, Object... args ) throws Throwable {
        Method method = MethodUtils.getMatchingAccessibleMethod( obj.getClass(), methodName, ClassUtils.toClass( args ) );
        // Hooks run only for calls made through callMethod, unlike Xposed, where every call to the
        // hooked method runs them.
        XC_MethodHook hook = hooks.get( method );
        var param = new XC_MethodHook.MethodHookParam();
        param.thisObject = obj;
        param.args = args;
        if ( hook instanceof XC_MethodReplacement replacement ) {
            return replacement.replaceHookedMethod( param );
        }
        param.result = method.invoke( obj, args );
        if ( hook != null ) {
            hook.afterHookedMethod( param );
        }
        return param.result;
    }

}
