// Stand-in for the device's EGL: Robolectric has no GPU.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL (Robolectric has no GPU): the JVM takes this class before
 * android-all's, whose EGL has natives that don't exist here. It offers one config, so libGDX's
 * GLES 2.0 check passes, and answers false, 0 or null to everything else.
 */
public abstract class EGLContext {
	private static final EGL EGL = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				// Reports one matching config but never fills the configs array, unlike real EGL,
				// which writes the chosen configs there.
				if (method.getName().equals("eglChooseConfig")) {
					((int[]) args[4])[0] = 1;
					return true;
				}
				Class<?> type = method.getReturnType();
				Object none = null;
				if (type == boolean.class) {
					none = false;
				} else if (type == int.class) {
					none = 0;
				}
				return none;
			});

	public static EGL getEGL() {
		return EGL;
	}

	public abstract GL getGL();
}
