// Stand-in for the device's EGL (there is no display or OpenGL ES driver on the JVM): it answers
// as a device with one OpenGL ES 2 config. It replaces android-all's class of this name on the
// test class path, as Robolectric loads javax.* outside its sandbox and cannot shadow it.
package javax.microedition.khronos.egl;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGLContext CURRENT = new com.google.android.gles_jni.EGLContextImpl(1);

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> answer(method, args));

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();

    private static Object answer(Method method, Object[] args) {
        switch (method.getName()) {
            case "eglChooseConfig":
                ((int[]) args[4])[0] = 1;
                return true;
            case "eglGetConfigAttrib":
                int attribute = (Integer) args[2];
                ((int[]) args[3])[0] = attribute >= EGL10.EGL_ALPHA_SIZE && attribute <= EGL10.EGL_RED_SIZE ? 8 : 0;
                return true;
            case "eglGetCurrentContext":
                return CURRENT;
            default:
                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }
    }
}
