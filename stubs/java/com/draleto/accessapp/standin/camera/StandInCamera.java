/*
 * Stand-in for the device's camera, which a run does not have: instead of frames from a lens it
 * hands the QR code screen the picture that the run gives it, frame after frame.
 */
package com.draleto.accessapp.standin.camera;

import android.graphics.Bitmap;

public final class StandInCamera {
  private static volatile Bitmap picture;

  private StandInCamera() {
  }

  /**
   * What the camera sees from now on; null for nothing.
   */
  public static void setPicture(Bitmap newPicture) {
    picture = newPicture;
  }

  /**
   * The current frame, or null while the camera sees nothing.
   */
  public static Bitmap captureFrame() {
    return picture;
  }
}
