// Stand-in for the phone's camera preview (a renderer), the host's part: a GL surface that exists once laid out.
package standin.camera;

import android.opengl.GLSurfaceView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Robolectric's GL surface view never gets a surface, so a camera view that draws its preview there never binds
 * its camera. This shadow (robolectric.properties) runs no GL thread: once the view is laid out it tells the
 * renderer that its surface was created with the view's size (GL calls do nothing, as Robolectric's GLES20
 * shadow answers them), and runs queued GL events at once. Nothing is drawn.
 */
@Implements(GLSurfaceView.class)
public class CameraPreviewShadow extends ShadowGLSurfaceView {
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> null);

    @RealObject
    private GLSurfaceView real;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        real.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (r - l <= 0 || b - t <= 0) return;
                real.removeOnLayoutChangeListener(this);
                renderer.onSurfaceCreated(GL, null);
                renderer.onSurfaceChanged(GL, r - l, b - t);
            }
        });
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        event.run();
    }

    @Implementation
    protected void requestRender() {
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
    }
}
