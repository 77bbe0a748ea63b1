/*
 * Makes a reflective method call on a fixed target with fixed arguments, run as a Callable that
 * returns the method's result. If the invoked method throws, the InvocationTargetException is
 * passed to a static SimpleTimeLimiter method instead of leaving call wrapped.
 */
package unnamed;

import com.google.common.util.concurrent.SimpleTimeLimiter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class MethodInvokeCallable implements Callable {
    public final Object[] arguments;
    public final Object target;
    public final Method method;

    public MethodInvokeCallable(Method method, Object obj, Object[] objArr) {
        this.method = method;
        this.target = obj;
        this.arguments = objArr;
    }

    @Override
    public final Object call() throws Exception {
        try {
            // IllegalAccessException and IllegalArgumentException from invoke are not caught here
            // and pass straight out of call.
            return this.method.invoke(this.target, this.arguments);
        } catch (InvocationTargetException e) {
            SimpleTimeLimiter.Ooooooo(e, false);
            throw null;
        }
    }
}
