// Stand-in for the local QR module's camera (com.module.zxing): no camera here; it only knows whether it is previewing.
package com.module.zxing.camera;

public class CameraManager {

    private boolean previewing;

    public void startPreview() {
        previewing = true;
    }

    public void closeDriver() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }
}
