// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
  public CameraType cameraType = CameraType.FIRST_PERSON;
  public CameraType getCameraType() { return cameraType; }
}
