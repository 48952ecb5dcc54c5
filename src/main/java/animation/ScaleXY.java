/*
 * A pair of x and y scale factors; by default nothing is scaled, 1 by 1.
 */
package animation;

public class ScaleXY {

  public float scaleX = 1f;
  public float scaleY = 1f;

  public ScaleXY() {
  }

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public String toString() {
    // For example, "2.0x0.5".
    return scaleX + "x" + scaleY;
  }
}
