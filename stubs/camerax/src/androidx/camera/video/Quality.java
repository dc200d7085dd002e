/*
 * Stand-in for CameraX's video Quality (androidx.camera.video), which is not served here.
 */
package androidx.camera.video;

public class Quality {

    public static final Quality SD = new Quality("SD", 480);
    public static final Quality HD = new Quality("HD", 720);
    public static final Quality FHD = new Quality("FHD", 1080);
    public static final Quality UHD = new Quality("UHD", 2160);
    /**
     * LOWEST and HIGHEST are fixed here at 480 and 2160 lines, whereas in CameraX they are
     * resolved against the qualities the camera actually supports.
     */
    public static final Quality LOWEST = new Quality("LOWEST", 480);
    public static final Quality HIGHEST = new Quality("HIGHEST", 2160);

    private final String mName;
    private final int mHeight;

    private Quality(String name, int height) {
        mName = name;
        mHeight = height;
    }

    int height() {
        return mHeight;
    }

    @Override
    public String toString() {
        return mName;
    }
}
