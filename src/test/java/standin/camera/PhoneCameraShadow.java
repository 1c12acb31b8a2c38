// Stand-in for the phone's camera (a device), the host's part: one back camera whose every picture is a plain JPEG.
package standin.camera;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Robolectric's camera has no camera until a test adds one, and its four-callback takePicture (the one the
 * camera view calls) never answers. This shadow (robolectric.properties) is a phone with one back camera (and its
 * 640x480 video profile) that answers a picture with a JPEG of the picture size set, one solid grey.
 */
@Implements(Camera.class)
public class PhoneCameraShadow extends ShadowCamera {
    @RealObject
    private Camera real;

    @Implementation
    protected static int getNumberOfCameras() {
        return 1;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
    }

    @Implementation
    protected static Camera open(int cameraId) {
        ShadowCamcorderProfile.addProfile(cameraId, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(0,
                CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000, 30,
                640, 480, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        return ShadowCamera.open(cameraId);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview,
            Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(picture(getParameters().getPictureSize()), real);
    }

    private static byte[] picture(Camera.Size size) {
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0x808080);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
