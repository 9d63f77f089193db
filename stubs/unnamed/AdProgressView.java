// Stand-in for the red packet progress view of the ad framework's game list
// (com.obraren.sceneadsdk, not served by any registry), which this build does not have.
package unnamed;

public interface AdProgressView {

    /** Progress toward the next red packet, 0 to 100. */
    void setProgress(float progress);

    void setEnable(boolean enable);

    /** How many red packets can be redeemed. */
    void setStep(int step);

    /** The ad path the reward dialog is shown for. */
    String getAdPath();
}
